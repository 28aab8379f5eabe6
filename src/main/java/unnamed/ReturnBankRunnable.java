/*
 * Acts on the loaded return bank. It clears the loading state, then either prompts the user to
 * bind a card or starts the Intent stored earlier.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class ReturnBankRunnable implements Runnable {

    final SetFastItemActivity activity;
    final ReturnBank bank;

    public ReturnBankRunnable(SetFastItemActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        SetFastItemActivity.setLoading(activity, false);
        // A null bank and an empty bank id both count as no bound card; TextUtils.isEmpty also
        // treats a null id as empty.
        if (bank == null || TextUtils.isEmpty(bank.getBank_id())) {
            SetFastItemActivity.getDialog(activity).setContent(activity.getString(R.string.hint_addBank));
            SetFastItemActivity.getDialog(activity).setButtonText(activity.getString(R.string.cancel), activity.getString(R.string.goto_bindCard));
            SetFastItemActivity.getDialog(activity).show();
        } else {
            // Starts the screen that setIntent recorded before the bank load began.
            activity.startActivity(SetFastItemActivity.getIntent(activity));
        }
    }
}
