/*
 * Background task that loads the user's points summary. It builds a request from the user id and
 * mobile number stored in shared preferences, calls getIntegralList on the wallet API, and passes
 * the entity to IntegralActivity.showIntegralList. A WalletException instead routes its result to
 * showResultError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class IntegralListTask extends BackgroundExecutor.Task {

    final IntegralActivity activity;

    public IntegralListTask(IntegralActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            UserParamSet.BindingMobileParam param = new UserParamSet.BindingMobileParam(SharedPreferencesUtil.getUserId(activity),
                    SharedPreferencesUtil.getUserMobile(activity));
            // The wallet instance is obtained with the activity's mContext, while the preference
            // reads above use the activity itself.
            IntegralListEntity integralListEntity = Wallet.getInstance(activity.mContext).getIntegralList(param);
            IntegralActivity.showIntegralList(activity, integralListEntity);
        } catch (WalletException we) {
            IntegralActivity.showResultError(activity, we.getResult());
        }
    }
}
