/*
 * Handles the cancel button of the SMS payment dialog: it closes the dialog, then reports a
 * cancellation result with return code 1006 to the payment session.
 */
package unnamed;

import android.view.View;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class CancelPayClickListener2 implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public CancelPayClickListener2(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 用户取消
        dialog.dismiss();
        PayResult result = new PayResult(
                "{'ret_code':'1006','ret_msg':'\u7528\u6237\u4e2d\u9014\u53d6\u6d88\u652f\u4ed8\u64cd\u4f5c'}");
        PaySelectSmsDialog.getPaySession(dialog).deliverResult(result);
    }
}
