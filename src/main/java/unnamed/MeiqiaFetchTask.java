/*
 * Background task that requests Meiqia data from Wallet for the user mobile number held in shared
 * preferences. The reply goes to ObligatoryRightActivity.notifyMeiqia, and the Result carried by a
 * WalletException goes to notifyResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.ObligatoryRightActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaFetchTask extends BackgroundExecutor.Task {
    final ObligatoryRightActivity activity;
    
    public MeiqiaFetchTask(final ObligatoryRightActivity activity, final String id, final int delay, final String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            // The mobile number is read when the task runs, not when it is built, so a number
            // saved in between is the one used.
            ObligatoryRightActivity.notifyMeiqia(this.activity, Wallet.getInstance(this.activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity))));
        }
        catch (WalletException ex) {
            ObligatoryRightActivity.notifyResult(this.activity, ex.getResult());
        }
    }
}
