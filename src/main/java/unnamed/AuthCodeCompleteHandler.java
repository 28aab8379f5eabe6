/*
 * Bridges the code entry view to the SMS payment dialog: when the entry view reports a complete
 * code, the dialog is told to submit it.
 */
package unnamed;

import com.zenbevio.secure.widget.AuthCodeEditView;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class AuthCodeCompleteHandler implements AuthCodeEditView.AuthCodeCompleteListener {
    final PaySelectSmsDialog dialog;

    public AuthCodeCompleteHandler(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void OnAction() {
        // 获取验证码完毕,触发回调接口
        PaySelectSmsDialog.submitSmsCode(dialog);
    }
}
