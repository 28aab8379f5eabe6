/*
 * When the sign code dialog is cancelled, this reports a PayResult with ret_code 1006 and a fixed
 * cancellation message to the object from SetSignCodeDialog.b(dialog). It does not dismiss
 * anything itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.SetSignCodeDialog;

public class SignCodeCancelListener
    implements DialogInterface.OnCancelListener
{
    final SetSignCodeDialog dialog;

    public SignCodeCancelListener(SetSignCodeDialog paramSetSignCodeDialog)
    {
        this.dialog = paramSetSignCodeDialog;
    }

    @Override
    public void onCancel(DialogInterface paramDialogInterface)
    {
        SetSignCodeDialog.b(this.dialog).a(new PayResult("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
    }
}
