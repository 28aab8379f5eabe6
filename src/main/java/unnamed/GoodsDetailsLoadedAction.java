/*
 * Takes the detail entity of a goods load, refills the fragment's finance and goods lists, adds up
 * the remaining stock, builds banner photos from the goods, and passes the derived values to the
 * host MallGoodsDetailsActivity.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded goods: its spec photos in the banner, its specs and plans, the stock of all specs,
 * and hands the plans, the quantity and the photo on to the activity.
 */
public class GoodsDetailsLoadedAction implements Runnable {
    final MallGoodsDetailsFragment fragment;
    final MallGoodsDetailEntity entity;

    public GoodsDetailsLoadedAction(MallGoodsDetailsFragment fragment, MallGoodsDetailEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        // The dialog closes even when the entity is rejected just below.
        MallGoodsDetailsFragment.getProgressDialog(fragment).dismiss();
        // A null entity or a missing list leaves the screen as it was; empty lists still pass.
        if (entity == null || entity.getGoodsList() == null || entity.getFinanceList() == null) {
            return;
        }
        MallGoodsDetailsActivity activity = (MallGoodsDetailsActivity) fragment.getActivity();
        activity.putGoodsDetail(entity);
        // The fragment's lists are cleared and refilled in place, not replaced.
        MallGoodsDetailsFragment.getFinanceList(fragment).clear();
        MallGoodsDetailsFragment.getFinanceList(fragment).addAll(entity.getFinanceList());
        MallGoodsDetailsFragment.getGoodsList(fragment).clear();
        MallGoodsDetailsFragment.getGoodsList(fragment).addAll(entity.getGoodsList());
        int stock = 0;
        List<Banner> banners = new ArrayList<>();
        for (MallGoodsDetailEntity.GoodsListBean goods : entity.getGoodsList()) {
            // Each remainQuantity is parsed as an int, so a non-numeric value throws and stops the
            // rest of run; for example, 3, 0 and 12 give a stock of 15.
            stock += Integer.parseInt(goods.getRemainQuantity());
            Banner banner = new Banner();
            banner.setFtpPath(goods.getPicLink());
            banner.setBannerName(goods.getCategoryName());
            banners.add(banner);
        }
        MallGoodsDetailsFragment.setStock(fragment, stock);
        // The banner view takes a QueryResult, so the photos are wrapped in one that carries the
        // entity's result code and message.
        QueryResult<Banner> photos = new QueryResult<>(entity.getRescode(), entity.getResmsg_cn());
        photos.setData(banners);
        MallGoodsDetailsFragment.getBannerView(fragment).refreshBannerView(photos);
        // The first finance plan, index 0, is handed over only when at least one plan exists.
        if (entity.getFinanceList().size() > 0) {
            activity.putFinanceDetail(entity.getFinanceList(), 0);
        }
        // The buy quantity is whatever text the quantity view shows at this moment.
        activity.putBuyQuantity(MallGoodsDetailsFragment.getQuantityView(fragment).getText().toString());
        activity.putRemainQuantity(String.valueOf(stock));
        if (entity.getGoodsList().size() > 0) {
            activity.putPicMiniLink(entity.getGoodsList().get(0).getPicMiniLink());
        }
    }
}
