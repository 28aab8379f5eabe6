/*
 * Fills the mall order detail screen from a loaded MallOrderDetailEntity. run dismisses the
 * loading dialog before anything else, so the dialog closes even when no entity came back. With an
 * entity, it stores it on the activity and writes the order, goods and consignee fields into their
 * views. It adds the market price only when goods info is present, then loads the goods picture.
 */
package unnamed;

import com.androidquery.AQuery;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallOrderDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.ImageManager;

import android.widget.ImageView;

/**
 * Keeps the loaded order and shows it; the status text is the order's state as the server names it.
 */
public class OrderDetailUiTask2 implements Runnable {
	final MallSeeOrderDetailsActivity activity;
	final MallOrderDetailEntity entity;

	public OrderDetailUiTask2(MallSeeOrderDetailsActivity activity, MallOrderDetailEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		MallSeeOrderDetailsActivity.getLoadingDialog(activity).dismiss();
		// A null entity leaves every view as it was.
		if (entity == null) {
			return;
		}
		MallSeeOrderDetailsActivity.setOrderDetail(activity, entity);
		new AQuery(activity).id(R.id.tv_order_number).text(entity.getSpOrderId())
				.id(R.id.tv_order_purchase_time).text(entity.getTradeDate())
				.id(R.id.tv_order_total).text(FormatUtil.getFormateMoney(entity.getInvestAmount()))
				.id(R.id.tv_order_status).text(entity.getState())
				.id(R.id.tv_order_goods_name).text(entity.getCategoryName())
				.id(R.id.tv_order_price).text(FormatUtil.getFormateMoney(entity.getBuyPrice()))
				.id(R.id.tv_order_quantity).text(entity.getBuyQuantity())
				.id(R.id.et_order_address).text(entity.getConsigneeName() + " " + entity.getConsigneeAddress())
				.id(R.id.et_order_phone).text(entity.getConsigneeMobile());
		// Goods info is optional; without it the market price view keeps its earlier text.
		if (entity.getGoodsInfoMap() != null) {
			new AQuery(activity).id(R.id.tv_order_market_price).text(FormatUtil.getFormateMoney(entity.getGoodsInfoMap().getMarketPrice()));
		}
		// Loads the picture link into the goods image using the default options from ImageManager;
		// the cast requires iv_order_goods_picture to be an ImageView in the layout.
		ImageLoader.getInstance().displayImage(entity.getPicLink(), (ImageView) activity.findViewById(R.id.iv_order_goods_picture),
				ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
	}
}
