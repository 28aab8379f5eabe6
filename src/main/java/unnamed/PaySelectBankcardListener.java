/*
 * Receives bank-card choices for PaySelectDialog. Choosing another card opens BaseActivity with
 * activity_proxy PayMain, using a(dialog) as the Intent's context and to start it. Picking a
 * listed card passes it to the two-argument a(dialog, bankCard).
 */
package unnamed;

import android.content.Intent;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.widget.dialog.BankcardSelectDialog$SelectListener;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;

public class PaySelectBankcardListener implements BankcardSelectDialog$SelectListener {
    final PaySelectDialog dialog;

    public PaySelectBankcardListener(PaySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelectOther() {
        Intent intent = new Intent(PaySelectDialog.a(dialog), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        PaySelectDialog.a(dialog).startActivity(intent);
    }

    @Override
    public void onSelect(final BankCard bankCard) {
        PaySelectDialog.a(dialog, bankCard);
    }
}
