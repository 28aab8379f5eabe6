/*
 * Click handler that calls the static PaySmsDialogPreCard.d on the held dialog; all of its work
 * happens inside that method.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardNextClickListener implements View.OnClickListener
{
  final PaySmsDialogPreCard card;

  public PreCardNextClickListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
  {
    this.card = paramPaySmsDialogPreCard;
  }

  @Override
  public void onClick(View paramView)
  {
    PaySmsDialogPreCard.d(this.card);
  }
}
