/*
 * Background task that fetches one page of the mall goods list for the home fragment. It passes
 * the parsed entity to onGoodsListResult, or the Result attached to a WalletException to
 * onGoodsListError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.entity.MallGoodsListEntity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class LoadGoodsListTask extends BackgroundExecutor.Task {
    private final MallHomeFragment fragment;

    public LoadGoodsListTask(MallHomeFragment fragment, String id,
                             int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    public void execute() {
        try {
            // The page index and page size are read when the task runs, not when it is queued. A
            // pull gesture that changes the index in between therefore changes which page is
            // fetched.
            MallGoodsListEntity result = Wallet.getInstance(
                    fragment.mContext)
                    .getMallGoodsList(
                            new MallGoodsParamSet.GetMallGoodsListParam(
                                    MallHomeFragment.getPageIndex(fragment), MallHomeFragment.getPageSize(fragment)));
            MallHomeFragment.onGoodsListResult(this.fragment, result);
            return;
        } catch (WalletException e) {
            MallHomeFragment.onGoodsListError(this.fragment, e.getResult());
        }
    }
}
