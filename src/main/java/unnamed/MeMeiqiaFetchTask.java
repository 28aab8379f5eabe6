/*
 * Background task that fetches customer-service user data for the mobile number stored in
 * SharedPreferences. On success the entity goes to MeFragment.showMeiqia; on a WalletException the
 * exception's result goes to handleResult. Only WalletException is caught, so any other exception
 * leaves execute().
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

//查询客服系统接口
public class MeMeiqiaFetchTask extends BackgroundExecutor.Task {
    final MeFragment fragment;

    public MeMeiqiaFetchTask(MeFragment fragment, String id, int delay, String serial) {
        // The id, delay and serial values are passed unchanged to BackgroundExecutor.Task.
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override public void execute() {
        try {
            MeiqiaEntity meiqia;
            meiqia = Wallet.getInstance(this.fragment.getActivity())
                    .getMeiqia(new UserParamSet.getMeiqiaParam(
                            SharedPreferencesUtil.getUserMobile(this.fragment.getActivity())));
            MeFragment.showMeiqia(this.fragment, meiqia);
        } catch (WalletException e) {
            MeFragment.handleResult(this.fragment, e.getResult());
        }
    }
}
