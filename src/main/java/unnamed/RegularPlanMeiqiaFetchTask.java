/*
 * Background task that fetches customer-service user data for the stored mobile number on behalf
 * of RegularPlanFragment. On success the entity goes to handleMeiqiaEntity; on a WalletException
 * the exception's result goes to handleSubmitResult, not handleResult. Any other exception leaves
 * execute().
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.RegularPlanFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

//查询客服系统接口
public class RegularPlanMeiqiaFetchTask extends BackgroundExecutor.Task {
    final RegularPlanFragment fragment;

    public RegularPlanMeiqiaFetchTask(RegularPlanFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override public void execute() {
        try {
            MeiqiaEntity entity;

            entity = Wallet.getInstance(this.fragment.getActivity())
                    .getMeiqia(new UserParamSet.getMeiqiaParam(
                            SharedPreferencesUtil.getUserMobile(this.fragment.getActivity())));
            RegularPlanFragment.handleMeiqiaEntity(this.fragment, entity);
        } catch (WalletException e) {
            RegularPlanFragment.handleSubmitResult(this.fragment, e.getResult());
        }
    }
}
