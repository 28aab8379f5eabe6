/*
 * Background task that fetches the mall banner list using a parameter object built with no
 * arguments. The QueryResult, or the Result attached to a WalletException, goes to the fragment's
 * static banner callbacks. execute runs on the executor's thread, so any view work in those
 * callbacks has to be posted to the main thread.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class LoadBannerTask extends BackgroundExecutor.Task {
    final MallHomeFragment fragment;

    public LoadBannerTask(MallHomeFragment fragment, String id,
                          int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    /**
     * The wallet is obtained from the fragment's mContext field rather than from getActivity.
     */
    public void execute() {
        try {
            QueryResult result = Wallet.getInstance(
                    fragment.mContext).getMallBannerList(
                    new MallGoodsParamSet.GetMallBannerListParam());
            MallHomeFragment.onBannerListResult(fragment, result);
            return;
        } catch (WalletException e) {
            MallHomeFragment.onBannerListError(fragment, e.getResult());
        }
    }
}
