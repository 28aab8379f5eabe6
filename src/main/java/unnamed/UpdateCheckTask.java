/*
 * Background task that asks the wallet API for update information for this app on android. It
 * hands the answer, or the error result, to the benefits activity.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet.UpdateParam;
import com.tormenex.licai.ui.account.HBBenefitsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class UpdateCheckTask extends BackgroundExecutor.Task {
    final HBBenefitsActivity activity;
    
    public UpdateCheckTask(HBBenefitsActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }
    
    @Override
    public void execute() {
        try {
            // The app id comes from the app_id string resource, and the OS type is the enum
            // constant turned into a string with String.valueOf.
            HBBenefitsActivity.deliverUpdate(activity, Wallet.getInstance(activity).getUpdate(
                    new UpdateParam(activity.getString(R.string.app_id),
                            String.valueOf(UpdateParam.OSType.android))));
        } catch (WalletException e) {
            HBBenefitsActivity.deliverResult(activity, e.getResult());
        }
    }
}
