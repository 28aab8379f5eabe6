/*
 * When the pay-select dialog is cancelled, passes a fixed PayResult to d(dialog).a with no
 * condition. It is built from a JSON-style string in single quotes holding ret_code 1006 and a
 * user-cancel message.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenbevio.secure.model.PayResult;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;

public class PaySelectCancelListener implements DialogInterface.OnCancelListener {
    final PaySelectDialog dialog;

    public PaySelectCancelListener(PaySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog1) {
        PaySelectDialog.d(dialog).a(new PayResult("{'ret_code':'" + "1006" + "','ret_msg':'" + "用户中途取消支付操作" + "'}"));
    }
}
