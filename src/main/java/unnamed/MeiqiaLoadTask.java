/*
 * Background task that fetches the Meiqia customer-service data keyed by the mobile number in
 * shared preferences. It hands the entity or the WalletException's Result to the activity's static
 * callbacks.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaLoadTask extends Task {
    final ApplyCashActivity activity;

    public MeiqiaLoadTask(ApplyCashActivity applyCashActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = applyCashActivity;
    }

    @Override
    public void execute() {
        try {
            ApplyCashActivity.onMeiqiaLoaded(activity, Wallet.getInstance(activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
        } catch (WalletException e) {
            ApplyCashActivity.onMeiqiaFailed(activity, e.getResult());
        }
    }
}
