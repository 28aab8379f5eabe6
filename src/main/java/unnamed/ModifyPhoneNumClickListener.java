/*
 * Opens the phone number change screen for the card selected in the SMS payment dialog, closing
 * the SMS options dialog first. Nothing happens when no card is selected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.util.UiUtils;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class ModifyPhoneNumClickListener implements View.OnClickListener {
    final PaySelectSmsDialog dialog;

    public ModifyPhoneNumClickListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (PaySelectSmsDialog.getBankCard(dialog) != null) {
            UiUtils.dismissDialog(PaySelectSmsDialog.getSmsOptionsDialog(dialog));

            // 修改手机号界面
            Intent intent = new Intent(PaySelectSmsDialog.getHostContext(dialog), BaseActivity.class);
            intent.putExtra("activity_proxy", "ModifyPhoneNum");
            // The selected card is passed as an extra. The host context must be a BaseActivity for
            // the cast below, and the result comes back under request code 6.
            intent.putExtra("intent_extra_bank_card", PaySelectSmsDialog.getBankCard(dialog));
            ((BaseActivity) PaySelectSmsDialog.getHostContext(dialog)).startActivityForResult(intent, 6);
        }
    }
}
