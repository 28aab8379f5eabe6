/*
 * Works with FinanceCheckedChangeListener, which only records a saved index as options are
 * checked. This click copies that saved index into the selected index, so checking an option
 * without this click leaves the selection unchanged.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.FormatUtil;

/**
 * Confirms the finance option last checked in the popup: closes the popup, makes it the selected
 * index, stores the finance id and updates the price text.
 */
public class SelectFinanceClickListener implements View.OnClickListener {
	final MallGoodsDetailsActivity activity;

	public SelectFinanceClickListener(MallGoodsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		MallGoodsDetailsActivity.getPopupWindow(activity).dismiss();
		// This step must come first: every later step reads the finance list at getSelectedIndex.
		MallGoodsDetailsActivity.setSelectedIndex(activity,
				MallGoodsDetailsActivity.getSavedIndex(activity));
		// The finance list must be non-null and hold an entry at the saved index, or this lookup
		// throws.
		MallGoodsDetailsActivity.setFinanceId(activity,
				((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
						.getFinanceList(activity).get(
								MallGoodsDetailsActivity.getSelectedIndex(activity)))
						.getFinanceId());
		MallGoodsDetailsActivity.getDetailsFragment(activity)
				.changeSelectionTextPosition(
						MallGoodsDetailsActivity.getSelectedIndex(activity));
		// The price is per-serving amount × goods number as doubles; for example, 100 × 2 gives
		// "200.0", which getFormateMoney then formats.
		MallGoodsDetailsActivity.getPriceView(activity).setText(""
				+ activity.getString(R.string.mall_investment_amount)
				+ "："
				+ activity.getString(R.string.rmb)
				+ FormatUtil
						.getFormateMoney((Double.valueOf(((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
								.getFinanceList(activity).get(
										MallGoodsDetailsActivity.getSelectedIndex(activity)))
								.getPerServingAmount())
								* Double.valueOf(((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
										.getFinanceList(activity).get(
												MallGoodsDetailsActivity.getSelectedIndex(activity)))
										.getGoodsNum()) + "")));
	}
};
