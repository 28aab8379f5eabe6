/*
 * Background task that calls the wallet API's getMeiqia with the stored mobile number and hands
 * the response to IntegralActivity.showMeiqiaEntity. A WalletException's result goes to
 * showMeiqiaError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class IntegralMeiqiaTask extends BackgroundExecutor.Task {

    final IntegralActivity activity;

    public IntegralMeiqiaTask(IntegralActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UserParamSet.getMeiqiaParam param = new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity));
            IntegralActivity.showMeiqiaEntity(activity, Wallet.getInstance(activity).getMeiqia(param));
        } catch (WalletException we) {
            IntegralActivity.showMeiqiaError(activity, we.getResult());
        }
    }
}
