/*
 * Runs as a background task that fetches the news count for the stored user id by calling
 * Wallet.CashCouponList with an ApplyCashParam. The outcome goes to the fragment's
 * successedGetNewsNum, or the WalletException's Result goes to failedGetNewsNum. Both callbacks
 * are called from execute itself, on whatever thread the executor runs it.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ApplyCashParam;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class NewsNumTask extends BackgroundExecutor.Task {
    final MeFragment fragment;

    public NewsNumTask(MeFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            this.fragment.successedGetNewsNum(Wallet.getInstance(this.fragment.getActivity()).CashCouponList(new ApplyCashParam(SharedPreferencesUtil.getUserId(this.fragment.getActivity()))));
        } catch (WalletException e) {
            this.fragment.failedGetNewsNum(e.getResult());
        }
    }
}
