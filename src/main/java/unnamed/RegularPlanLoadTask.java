/*
 * Background task that loads the regular-plan list for the user id stored in SharedPreferences. It
 * wraps that id in an ApplyCashParam and calls GetRegularGlare. On success the entity goes to
 * handleFragmentEntity; on a WalletException the exception's result goes to handleResult. Only
 * WalletException is caught.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.ui.RegularPlanFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

//加载定期计划列表
public class RegularPlanLoadTask extends BackgroundExecutor.Task {
    final RegularPlanFragment fragment;

    public RegularPlanLoadTask(RegularPlanFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override public void execute() {
        try {
            RegularFragmentEntity entity = Wallet.getInstance(this.fragment.getActivity()).GetRegularGlare(
                    new UserParamSet.ApplyCashParam(
                            SharedPreferencesUtil.getUserId(this.fragment.getActivity())
                    ));
            RegularPlanFragment.handleFragmentEntity(this.fragment, entity);
        } catch (WalletException e) {
            RegularPlanFragment.handleResult(this.fragment, e.getResult());
        }
    }
}
