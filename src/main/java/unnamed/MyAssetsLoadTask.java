/*
 * A background task that fetches the asset summary for the user id stored in preferences from the
 * wallet API. The result goes to postAssetsResult. A WalletException sends its Result to
 * showAssetsError instead.
 */
package unnamed;

import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.assets.AssetsParamSet;
import com.tormenex.licai.ui.account.MyAssetsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MyAssetsLoadTask extends Task {

    final MyAssetsActivity activity;

    public MyAssetsLoadTask(MyAssetsActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            AssetsParamSet.IdParam param = new AssetsParamSet.IdParam(SharedPreferencesUtil.getUserId(activity.mContext));
            // If getAssets throws, postAssetsResult is skipped and the catch block reports the
            // failure.
            MyAssetsResult result = Wallet.getInstance(activity.mContext).getAssets(param);

            MyAssetsActivity.postAssetsResult(activity, result);
        } catch (WalletException e) {
            MyAssetsActivity.showAssetsError(activity, e.getResult());
        }
    }
}
