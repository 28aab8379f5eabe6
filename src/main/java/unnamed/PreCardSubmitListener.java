/*
 * Click handler that reads three values from the held dialog through PaySmsDialogPreCard.a, b and
 * c and passes them to the static c.a.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.d.c;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardSubmitListener implements View.OnClickListener
{
  final PaySmsDialogPreCard card;

  public PreCardSubmitListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
  {
    this.card = paramPaySmsDialogPreCard;
  }

  @Override
  public void onClick(View paramView)
  {
    c.a(PaySmsDialogPreCard.a(this.card), PaySmsDialogPreCard.b(this.card), PaySmsDialogPreCard.c(this.card));
  }
}
