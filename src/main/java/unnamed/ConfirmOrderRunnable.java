package unnamed;

import android.content.Intent;

import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Closes the loading dialog and the spec popup and opens order confirmation with the chosen
 * goods, quantity and finance option.
 */
public class ConfirmOrderRunnable implements Runnable {
	final MallGoodsDetailsActivity activity;

	public ConfirmOrderRunnable(MallGoodsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Both close before the next screen starts, so neither is still open when this screen is
		// seen again.
		MallGoodsDetailsActivity.getProgressDialog(activity).dismiss();
		MallGoodsDetailsActivity.getDetailsFragment(activity).dismissChoosePopupwindow();
		Intent intent = new Intent(activity,
				MallConfirmOrderActivity.class);
		// These keys are the contract with MallConfirmOrderActivity; renaming one here needs the
		// same change where it is read.
		intent.putExtra("goodsParamsId",
				MallGoodsDetailsActivity.getGoodsParamId(activity));
		intent.putExtra("userId",
				SharedPreferencesUtil.getUserId(activity));
		intent.putExtra("buyQuantity",
				MallGoodsDetailsActivity.getBuyQuantity(activity));
		intent.putExtra("financeId",
				MallGoodsDetailsActivity.getFinanceId(activity));
		intent.putExtra("com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.GOODSPICLINK",
				MallGoodsDetailsActivity.getPicMiniLink(activity));
		// Without a label entity both label extras are left out entirely rather than sent as null.
		if (MallGoodsDetailsActivity.getGoodsDetail(activity) != null) {
			intent.putExtra(
					"com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELDESC",
					MallGoodsDetailsActivity.getGoodsDetail(activity).getLabelDesc());
			intent.putExtra(
					"com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELVALUE",
					MallGoodsDetailsActivity.getGoodsDetail(activity).getLabelValue());
		}
		activity.startActivity(intent);
	}
}
