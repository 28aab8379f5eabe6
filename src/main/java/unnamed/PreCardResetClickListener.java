/*
 * Click handler that calls h.d with PaySmsDialogPreCard.k(card) and then h.b with
 * PaySmsDialogPreCard.l(card), in that order, for the held dialog.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.d.h;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardResetClickListener
    implements View.OnClickListener
{
    final PaySmsDialogPreCard card;

    public PreCardResetClickListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onClick(View paramView)
    {
        h.d(PaySmsDialogPreCard.k(this.card));
        h.b(PaySmsDialogPreCard.l(this.card));
    }
}
