/*
 * Background task fetching chat-service data for the coupon screen. It builds a request from the
 * user's mobile number in shared preferences, sends it through Wallet.getInstance, and passes the
 * response to showMeiqia; a WalletException's Result goes to showResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class CashCouponMeiqiaTask extends BackgroundExecutor.Task {
    final CashCouponActivity activity;

    /**
     * The scheduling arguments go unchanged to BackgroundExecutor.Task.
     */
    public CashCouponMeiqiaTask(CashCouponActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            CashCouponActivity.showMeiqia(activity,
                    Wallet.getInstance(activity).getMeiqia(new UserParamSet.getMeiqiaParam
                            (SharedPreferencesUtil.getUserMobile(activity))));
        } catch (WalletException e) {
            CashCouponActivity.showResult(activity, e.getResult());
        }
    }
}
