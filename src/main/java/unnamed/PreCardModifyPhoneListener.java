/*
 * Click handler that opens BaseActivity with activity_proxy "ModifyPhoneNum" and the card from
 * PaySmsDialogPreCard.g(card), started for result with request code 6.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.d.h;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardModifyPhoneListener
    implements View.OnClickListener
{
    final PaySmsDialogPreCard card;

    public PreCardModifyPhoneListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onClick(View paramView)
    {
        // Without a card nothing happens. Otherwise h.b is called on PaySmsDialogPreCard.l(card)
        // first, and the Context from PaySmsDialogPreCard.a(card) must be a BaseActivity for the
        // cast to succeed.
        if (PaySmsDialogPreCard.g(this.card) != null)
        {
            h.b(PaySmsDialogPreCard.l(this.card));
            Intent localIntent = new Intent(PaySmsDialogPreCard.a(this.card), BaseActivity.class);
            localIntent.putExtra("activity_proxy", "ModifyPhoneNum");
            localIntent.putExtra("intent_extra_bank_card", PaySmsDialogPreCard.g(this.card));
            ((BaseActivity)PaySmsDialogPreCard.a(this.card)).startActivityForResult(localIntent, 6);
        }
    }
}
