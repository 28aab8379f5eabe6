/*
 * Background task that fetches mall goods detail from Wallet and hands it to the fragment's
 * successGoodsDetails, or passes the Result of a WalletException to failGoodsDetails.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.account.news.NewsFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class NewsGoodsDetailTask extends BackgroundExecutor.Task {
    final NewsFragment fragment;

    public NewsGoodsDetailTask(NewsFragment fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // Request parameters are an empty string, "1" and the user id read from
            // SharedPreferencesUtil when the task runs; Wallet comes from the fragment's mContext,
            // while the id lookup uses getActivity().
            MallGoodsDetailEntity getMallGoodsDetail = Wallet.getInstance(fragment.mContext)
                    .getMallGoodsDetail(
                            new MallGoodsParamSet.GetMallGoodsDetailParam("",
                                    "1", SharedPreferencesUtil.getUserId(fragment.getActivity())));
            fragment.successGoodsDetails(getMallGoodsDetail);
        } catch (WalletException getMallGoodsDetail) {
            fragment.failGoodsDetails(getMallGoodsDetail.getResult());
        }
    }
}
