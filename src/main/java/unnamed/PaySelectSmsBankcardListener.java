/*
 * Bank-card selection listener for PaySelectSmsDialog. Choosing another card opens BaseActivity
 * with activity_proxy PayMain from a(dialog). Picking a card other than b(dialog) stores it
 * through a(dialog, bankCard) and then calls c(dialog).
 */
package unnamed;

import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.dialog.BankcardSelectDialog$SelectListener;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

public class PaySelectSmsBankcardListener implements BankcardSelectDialog$SelectListener {
    final PaySelectSmsDialog dialog;

    public PaySelectSmsBankcardListener(PaySelectSmsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelectOther() {
        Intent intent = new Intent(PaySelectSmsDialog.a(dialog), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        PaySelectSmsDialog.a(dialog).startActivity(intent);
    }

    @Override
    public void onSelect(BankCard bankCard) {
        // != compares references, so re-picking the same object does nothing, while an equal but
        // distinct BankCard instance still triggers the update.
        if (PaySelectSmsDialog.b(dialog) != bankCard) {
            PaySelectSmsDialog.a(dialog, bankCard);
            PaySelectSmsDialog.c(dialog);
        }
    }
}
