/*
 * Click handler that opens BaseActivity with activity_proxy "BankCardManage", started for result
 * with request code 7. The Context from PaySmsDialogPreCard.a(card) must be a BaseActivity, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardBankCardManageListener
    implements View.OnClickListener
{
    final PaySmsDialogPreCard card;

    public PreCardBankCardManageListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onClick(View paramView)
    {
        Intent localIntent = new Intent(PaySmsDialogPreCard.a(this.card), BaseActivity.class);
        localIntent.putExtra("activity_proxy", "BankCardManage");
        ((BaseActivity)PaySmsDialogPreCard.a(this.card)).startActivityForResult(localIntent, 7);
    }
}
