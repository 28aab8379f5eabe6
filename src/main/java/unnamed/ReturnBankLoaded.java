/*
 * Runnable delivering a loaded bank card to the unbind screen: the progress dialog is hidden
 * first, then the card is handed to dispatchFillBankCard to be shown.
 */
package unnamed;

import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.UnbindCardActivity;

public class ReturnBankLoaded implements Runnable {
    final UnbindCardActivity activity;
    final ReturnBank bank;

    public ReturnBankLoaded(UnbindCardActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        activity.showDialog(false);
        UnbindCardActivity.dispatchFillBankCard(activity, bank);
    }
}
