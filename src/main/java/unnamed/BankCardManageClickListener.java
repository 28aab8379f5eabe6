/*
 * Opens the bank card management screen by starting the proxy activity with the name
 * "BankCardManage" and request code 7.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class BankCardManageClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public BankCardManageClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // 管理银行卡界面
        Intent intent = new Intent(PaySelectSmsDialog.getHostContext(dialog), BaseActivity.class);
        // This extra picks the screen that BaseActivity shows. The host context is cast to
        // BaseActivity on the next line, so the dialog must be hosted by one.
        intent.putExtra("activity_proxy", "BankCardManage");
        ((BaseActivity) PaySelectSmsDialog.getHostContext(dialog)).startActivityForResult(intent, 7);
    }
}
