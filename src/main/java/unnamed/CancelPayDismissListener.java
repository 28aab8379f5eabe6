/*
 * Reports the same cancellation result as the cancel button when the SMS payment dialog is
 * cancelled, for example with the back key; the cancel itself closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class CancelPayDismissListener implements DialogInterface.OnCancelListener {
    final PaySelectSmsDialog dialog;

    public CancelPayDismissListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 用户取消对话框
        PayResult result = new PayResult(
                "{'ret_code':'1006','ret_msg':'\u7528\u6237\u4e2d\u9014\u53d6\u6d88\u652f\u4ed8\u64cd\u4f5c'}");
        // The parameter hides the field, so this.dialog is needed to reach the payment dialog
        // rather than the DialogInterface.
        PaySelectSmsDialog.getPaySession(this.dialog).deliverResult(result);
    }
}
