/*
 * Background Task that requests Meiqia customer-service data for the current user, keyed by the
 * mobile number stored in SharedPreferencesUtil.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.InvestTargetActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaLoadTask2 extends Task {
    final InvestTargetActivity activity;

    public MeiqiaLoadTask2(InvestTargetActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The Wallet response is passed to handleMeiqia; a WalletException's result goes to
            // handleResult instead.
            InvestTargetActivity.handleMeiqia(
                    activity,
                    Wallet.getInstance(activity).getMeiqia(
                            new UserParamSet.getMeiqiaParam(
                                    SharedPreferencesUtil.getUserMobile(activity)
                            )
                    )
            );
        } catch (WalletException ex) {
            InvestTargetActivity.handleResult(activity, ex.getResult());
        }
    }
}
