/*
 * Finishes the bank lookup behind the me fragment's pending recharge or withdraw. It stops the
 * progress indicator first. If a bank id is present it opens the pending intent; otherwise it
 * shows the card-binding prompt, using the pending button texts stored by the click listener.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.MeFragment;

public class ReturnBankSuccessRunnable implements Runnable {
    final MeFragment fragment;
    final ReturnBank bank;

    public ReturnBankSuccessRunnable(MeFragment fragment, ReturnBank bank) {
        this.fragment = fragment;
        this.bank = bank;
    }

    @Override
    public void run() {
        MeFragment.toggleProgress(this.fragment, false);
        // A null bank and an empty bank id both take the dialog branch.
        if (this.bank == null || TextUtils.isEmpty(this.bank.getBank_id())) {
            MeFragment.getDialog(this.fragment).setContent(this.fragment.getString(R.string.hints_message_purchase_card));
            MeFragment.getDialog(this.fragment).setButtonText(MeFragment.getPendingText(this.fragment), MeFragment.getPendingMessage(this.fragment));
            MeFragment.getDialog(this.fragment).show();
            return;
        }
        this.fragment.startActivity(MeFragment.getPendingIntent(this.fragment));
    }
}
