/*
 * Reports the same 1006 cancellation PayResult as PreCardCancelClickListener when the dialog is
 * cancelled, for example by the back key on a cancelable dialog. It does not dismiss, because
 * cancelling already closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.PaySmsDialogPreCard;

public class PreCardCancelListener
    implements DialogInterface.OnCancelListener
{
    final PaySmsDialogPreCard card;

    public PreCardCancelListener(PaySmsDialogPreCard paramPaySmsDialogPreCard)
    {
        this.card = paramPaySmsDialogPreCard;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        PaySmsDialogPreCard.b(this.card).a(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
