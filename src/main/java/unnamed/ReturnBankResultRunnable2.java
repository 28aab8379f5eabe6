/*
 * Runnable that runs after the bank lookup. It dismisses the loading dialog, then either starts
 * the pending intent or asks the user to bind a bank card.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class ReturnBankResultRunnable2 implements Runnable {
    final GeneralizeFragment fragment;
    final ReturnBank bank;
    
    public ReturnBankResultRunnable2(GeneralizeFragment fragment, ReturnBank bank) {
        this.fragment = fragment;
        this.bank = bank;
    }

    public void run() {
        GeneralizeFragment.getLoadingDialog(fragment).dismiss();
        // A null result or an empty bank id counts as no bound card. The confirm dialog then gets
        // the no-card text and two buttons, the acknowledge string and the bind-now string.
        if (bank != null && !TextUtils.isEmpty(bank.getBank_id())) {
            fragment.startActivity(GeneralizeFragment.getPendingIntent(fragment));
        } else {
            GeneralizeFragment.getConfirmDialog(fragment).setContent(fragment.getString(R.string.hb_no_binding_bankcard));
            GeneralizeFragment.getConfirmDialog(fragment).setButtonText(
                    fragment.getString(R.string.hb_known),
                    fragment.getString(R.string.hb_immediate_binding));
            GeneralizeFragment.getConfirmDialog(fragment).show();
        }
    }
}
