/*
 * Calls Wallet.getMeiqia with a getMeiqiaParam built from the stored mobile, with
 * IntegralDetailsActivity as the Context. The reply goes to showMeiqia; a WalletException's Result
 * goes to onMeiqiaFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaTask2 extends Task {
	final IntegralDetailsActivity activity;

    public MeiqiaTask2(IntegralDetailsActivity integraleDetailsActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = integraleDetailsActivity;
    }

    @Override
	public void execute() {
    	try {
			// The mobile number is read from SharedPreferencesUtil when execute runs.
			IntegralDetailsActivity.showMeiqia(activity, Wallet.getInstance(activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			IntegralDetailsActivity.onMeiqiaFailed(activity, e.getResult());
		}
    }
}
