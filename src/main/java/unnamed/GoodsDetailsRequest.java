/*
 * Runs as a BackgroundExecutor task that fetches goods details and hands either the entity or the
 * failure's Result back to the fragment.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Loads the details of the goods the host screen shows (its categoryId, the fragment's flag).
 */
public class GoodsDetailsRequest extends BackgroundExecutor.Task {
    final MallGoodsDetailsFragment fragment;

    public GoodsDetailsRequest(MallGoodsDetailsFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // The host must be MallGoodsDetailsActivity with a goods entity set; a failed cast or
            // a null entity throws outside the catch.
            fragment.successGoodsDetails(Wallet.getInstance(fragment.getActivity()).getMallGoodsDetail(
                    new MallGoodsParamSet.GetMallGoodsDetailParam(
                            ((MallGoodsDetailsActivity) fragment.getActivity()).getMyGoodsEntity().getGoodsId(),
                            fragment.getCategoryId(), SharedPreferencesUtil.getUserId(fragment.getActivity()))));
        } catch (WalletException e) {
            // Only WalletException is caught, and its Result goes to failGoodsDetails.
            fragment.failGoodsDetails(e.getResult());
        }
    }
}
