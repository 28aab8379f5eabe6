/*
 * Cancel-button handler. It dismisses the dialog, then reports a PayResult with ret_code 1006 and
 * a fixed cancellation message to the object from PaySmsDialogPreCard.b(card).
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardCancelClickListener
    implements View.OnClickListener
{
    final PaySmsDialogPreCard card;

    public PreCardCancelClickListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onClick(View paramView)
    {
        this.card.dismiss();
        PaySmsDialogPreCard.b(this.card).a(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
