/*
 * On dialog cancel, passes a fixed PayResult (ret_code 1006 with a user-cancel message) to
 * e(dialog).a when d(dialog) is true, then calls onCancel on f(dialog) in every case.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

public class CompletePayCancelListener implements DialogInterface.OnCancelListener {
    final CompletePayInfoDialog dialog;

    public CompletePayCancelListener(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog1) {
        if (CompletePayInfoDialog.d(dialog)) {
            CompletePayInfoDialog.e(dialog).a(new PayResult("{'ret_code':'" + "1006" + "','ret_msg':'" + "用户中途取消支付操作" + "'}"));
        }
        CompletePayInfoDialog.f(dialog).onCancel();
    }
}
