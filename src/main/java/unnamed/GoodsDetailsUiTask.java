/*
 * Fills PersonalActivity from a goods detail entity: it stores the entity and its lists, takes the
 * category id and mini picture of the first goods entry, builds banner photos from every entry,
 * and then sets up the terms.
 */
package unnamed;

import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the loaded product: its spec photos, its market price and one button per term (the last
 * one chosen); the first spec is the one ordered.
 */
public class GoodsDetailsUiTask implements Runnable {
	final PersonalActivity activity;
	final MallGoodsDetailEntity data;

	public GoodsDetailsUiTask(PersonalActivity activity, MallGoodsDetailEntity data) {
		this.activity = activity;
		this.data = data;
	}

	@Override
	public void run() {
		// Loading stops first, so the indicator also goes away when the data is rejected.
		PersonalActivity.showLoading(activity, false);
		// An empty goods list is rejected as well, because the first entry is read below.
		if (data == null || data.getGoodsList() == null || data.getGoodsList().isEmpty() || data.getFinanceList() == null) {
			return;
		}
		PersonalActivity.setGoodsDetail(activity, data);
		PersonalActivity.setGoodsList(activity, data.getGoodsList());
		PersonalActivity.setFinanceList(activity, data.getFinanceList());
		PersonalActivity.setGoodsParamsId(activity, data.getGoodsList().get(0).getCategoryId());
		PersonalActivity.setGoodsPicLink(activity, data.getGoodsList().get(0).getPicMiniLink());
		((TextView) activity.findViewById(R.id.tv_price_original)).setText(FormatUtil.getFormateMoney(data.getGoodsList().get(0).getMarketPrice()));
		List<Banner> banners = new ArrayList<>();
		for (MallGoodsDetailEntity.GoodsListBean goods : data.getGoodsList()) {
			Banner banner = new Banner();
			banner.setFtpPath(goods.getPicLink());
			banner.setBannerName(goods.getCategoryName());
			banners.add(banner);
		}
		// Wrapped as a QueryResult with the entity's code and message, the form the banner view
		// takes.
		QueryResult<Banner> photos = new QueryResult<>(data.getRescode(), data.getResmsg_cn());
		photos.setData(banners);
		PersonalActivity.getBannerView(activity).refreshBannerView(photos);
		// Runs last, after the finance list has been stored on the activity.
		PersonalActivity.initTerms(activity);
	}
}
