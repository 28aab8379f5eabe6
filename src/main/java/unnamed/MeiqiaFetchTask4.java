/*
 * Background task for the plan home screen that fetches customer-chat data through
 * Wallet.getMeiqia. The entity goes to CurrentPlanHomeActivity.onChatEntity; a WalletException's
 * result goes to onChatFailure instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.getMeiqiaParam;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class MeiqiaFetchTask4 extends BackgroundExecutor.Task {

    final CurrentPlanHomeActivity activity;

    /**
     * id, delay and serial are passed unchanged to BackgroundExecutor.Task.
     */
    public MeiqiaFetchTask4(CurrentPlanHomeActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {

        try {

            // The stored mobile number, read from shared preferences when the task runs, keys this
            // request rather than the user id.
            MeiqiaEntity e = Wallet.getInstance(activity).getMeiqia(new getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity)));

            CurrentPlanHomeActivity.onChatEntity(activity, e);

        } catch (WalletException e) {
            CurrentPlanHomeActivity.onChatFailure(activity, e.getResult());
        }

    }

}
