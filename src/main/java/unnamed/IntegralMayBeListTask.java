/*
 * Background task that fetches one page of the points product list, using the activity's current
 * page number and page size. It passes the entity to showIntegralListMayBe, and on a
 * WalletException it sends the result to showBannerError instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.mall.MallGoodsParamSet;
import com.tormenex.licai.entity.IntegralListMayBeEntity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class IntegralMayBeListTask extends BackgroundExecutor.Task {

    final IntegralActivity activity;

    public IntegralMayBeListTask(IntegralActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // Page and page size are read when the task executes, so setPage or addPage must be
            // called before the task is triggered for that page to be requested.
            MallGoodsParamSet.GetMallGoodsListParam param = new MallGoodsParamSet.GetMallGoodsListParam(IntegralActivity.getPage(activity), IntegralActivity.getPageSize(activity));
            IntegralListMayBeEntity integralListMayBeEntity = Wallet.getInstance(activity.mContext).getIntegralMayBeList(param);
            IntegralActivity.showIntegralListMayBe(activity, integralListMayBeEntity);
        } catch (WalletException we) {
            IntegralActivity.showBannerError(activity, we.getResult());
        }
    }
}
