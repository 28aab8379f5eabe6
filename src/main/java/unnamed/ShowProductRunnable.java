/*
 * Fills the detail screen of IntegralDetailsActivity from an IntegralDetailEntity: the points
 * amount, name, period, conditions, the state of the use button and the product logo.
 */
package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;
import com.tormenex.licai.utils.ImageManager;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShowProductRunnable implements Runnable {
	final IntegralDetailsActivity activity;
    final IntegralDetailEntity entity;

    public ShowProductRunnable(IntegralDetailsActivity integraleDetailsActivity, IntegralDetailEntity intergralDetailEntity) {
        activity = integraleDetailsActivity;
        entity = intergralDetailEntity;
    }

    @Override
	public void run() {
		// Nothing is drawn unless the entity, its product and its param map all exist, because the
		// text fields below read from each of them.
		if (entity == null || entity.getPointProduct() == null || entity.getPointProduct().getProductParamMap() == null)
			return;

		// 积分价值
		IntegralDetailsActivity.getQuery(activity).id(R.id.tv_integral_num)
				.text(entity.getPointProduct().getPointAmount()).id(R.id.tv_detail_name).text(entity.getPointProduct().getName())
				.id(R.id.tv_detail_deadline).text(Html.fromHtml(entity.getPointProduct().getProductParamMap().getPeriod()))
				.id(R.id.tv_detail_requirement).text(Html.fromHtml(entity.getPointProduct().getProductParamMap().getCondition()));

		// Period and condition pass through Html.fromHtml above, so their markup is rendered. Only
		// an isUse of "N" disables the use button and swaps its background; null or any other
		// value leaves it unchanged.
		if (TextUtils.equals("N", entity.getIsUse()))
			IntegralDetailsActivity.getQuery(activity).id(R.id.btn_detail_use).enabled(false).background(R.drawable.nouse);

		// The logo is loaded from its URL through ImageLoader with ImageManager's default display
		// options.
		ImageLoader.getInstance().displayImage(entity.getPointProduct().getImageUrl(), IntegralDetailsActivity.getQuery(activity).id(R.id.iv_detail_logo).getImageView(), ImageManager.UNIVERSAL_IMAGE_LOADER_PLAN_OPTION_DEFAULT);
	}
}
