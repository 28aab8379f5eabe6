/*
 * Decides what the home screen does with a fetched ReturnBank.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.HomeFragment;

/**
 * Without a bound card the dialog asks for one; otherwise the pending screen opens.
 */
public class ReturnBankTask3 implements Runnable {
    public ReturnBankTask3(HomeFragment fragment, ReturnBank bank) {
        this.fragment = fragment;
        this.bank = bank;
    }

    @Override
    public void run() {
        // The summary progress is hidden on both branches before either outcome.
        HomeFragment.setSummaryProgressVisible(fragment, false);
        // A null bank and an empty bank id both count as no card; the dialog's content is set
        // before it is shown.
        if (bank == null || TextUtils.isEmpty(bank.getBank_id())) {
            HomeFragment.getDialog(fragment).setContent(fragment.getString(R.string.hints_message_purchase_card));
            HomeFragment.getDialog(fragment).show();
            return;
        }
        // The pending intent is taken from HomeFragment and started as an activity only when a
        // card id is present.
        fragment.startActivity(HomeFragment.getPendingIntent(fragment));
    }

    final HomeFragment fragment;
    final ReturnBank bank;
}
