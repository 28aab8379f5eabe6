/*
 * Fetches the customer-service profile for the stored user mobile number from Wallet and passes it
 * to handleEntity. On WalletException the carried Result goes to handleResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.SelloutActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaFetchTask2 extends BackgroundExecutor.Task {

    final SelloutActivity activity;

    public MeiqiaFetchTask2(SelloutActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The request is keyed by the user's mobile number, not by the user id that the other
            // Wallet tasks here send.
            SelloutActivity.handleEntity(activity, Wallet.getInstance(activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
        } catch (WalletException e) {
            SelloutActivity.handleResult(activity, e.getResult());
        }
    }
}
