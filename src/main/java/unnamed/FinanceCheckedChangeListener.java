/*
 * Reacts to a finance option being checked in a radio group on the goods details screen. It first
 * records the option's position as the saved index. When the finance list is non-empty, it fills
 * in the amount, rate and profit text for that option. Amount and profit are per-unit values from
 * the list entry multiplied by the buy quantity, computed with BigDecimal.
 */
package unnamed;

import android.widget.RadioGroup;

import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

public class FinanceCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final MallGoodsDetailsActivity activity;

	public FinanceCheckedChangeListener(MallGoodsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The index is the checked button's position among the group's children, so the children
		// must line up one-to-one with the finance list entries.
		int index = group.indexOfChild(group.findViewById(checkedId));
		MallGoodsDetailsActivity.setSavedIndex(activity, index);
		if (null != MallGoodsDetailsActivity.getFinanceList(activity)
				&& MallGoodsDetailsActivity.getFinanceList(activity).size() > 0) {
			// Example: a per-serving amount of 100 and a buy quantity of 3 give 300, which is
			// passed to getFormateMoney.
			MallGoodsDetailsActivity.getAmountView(activity).setText(
					FormatUtil
							.getFormateMoney(new BigDecimal(
									((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
											.getFinanceList(activity).get(index))
											.getPerServingAmount())
									.multiply(new BigDecimal(
											MallGoodsDetailsActivity.getBuyQuantity(activity))).toString()));
			MallGoodsDetailsActivity.getRateView(activity)
					.setText(((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
							.getFinanceList(activity).get(index)).getAnnualRate());
			String financeValue = ((MallGoodsDetailEntity.FinanceListBean) MallGoodsDetailsActivity
					.getFinanceList(activity).get(index))
					.getFinanceValue();
			// 理财币
			if (Double.valueOf(financeValue) > 0) {
				// A positive finance value is multiplied by the buy quantity, so 1.50 × 3 gives
				// 4.50 before formatting. A zero or negative value skips the multiply.
				MallGoodsDetailsActivity.getProfitView(activity).setText(FormatUtil
						.getFormateMoney(new BigDecimal(financeValue)
								.multiply(new BigDecimal(MallGoodsDetailsActivity.getBuyQuantity(activity)))
								.toString()));
			} else {
				MallGoodsDetailsActivity.getProfitView(activity).setText("0.00");
			}

		}
	}
};
