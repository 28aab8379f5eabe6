/*
 * Background task that requests Meiqia data for the user whose mobile number is held in shared
 * preferences and reports back to PoundageVoucherActivity. On success the response goes to
 * showMeiqia; a WalletException instead sends its Result to showResult, so each run reaches
 * exactly one of those two handlers.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PoundageVoucherMeiqiaTask extends BackgroundExecutor.Task {
    final PoundageVoucherActivity activity;

    public PoundageVoucherMeiqiaTask(PoundageVoucherActivity poundageVoucherActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = poundageVoucherActivity;
    }

    @Override
    public void execute() {
        try {
            PoundageVoucherActivity.showMeiqia(this.activity, Wallet.getInstance(this.activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity))));
        } catch (WalletException e) {
            PoundageVoucherActivity.showResult(this.activity, e.getResult());
        }
    }
}
