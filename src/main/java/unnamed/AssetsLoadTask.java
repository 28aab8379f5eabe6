/*
 * Background task that fetches the signed-in user's assets from the wallet API and hands the
 * outcome back to the activity through its static hooks.
 */
package unnamed;

import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.assets.AssetsParamSet.IdParam;
import com.tormenex.licai.ui.account.HBMyAssestsActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AssetsLoadTask extends BackgroundExecutor.Task {
    final HBMyAssestsActivity activity;

    public AssetsLoadTask(HBMyAssestsActivity activity, String id, int delay,
            String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The user id is read from shared preferences when the task runs, not when it is
            // built, so it reflects whatever id is stored at that moment.
            MyAssetsResult result = Wallet.getInstance(activity.mContext)
                    .getAssets(new IdParam(SharedPreferencesUtil.getUserId(activity.mContext)));
            HBMyAssestsActivity.handleAssets(activity, result);
        } catch (WalletException e) {
            // A WalletException carries its own Result, which goes to handleResult instead of
            // handleAssets.
            HBMyAssestsActivity.handleResult(activity, e.getResult());
        }
    }
}
