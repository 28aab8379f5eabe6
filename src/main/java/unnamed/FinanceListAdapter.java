/*
 * Binds one finance option row on the goods details screen. Each row shows the total investment
 * (amount × goods number), the annual rate, the term, a computed finance value, and a selected or
 * unselected icon.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.utils.FormatUtil;

/**
 * Adapter for finance rows (MallGoodsDetailEntity.FinanceListBean).
 */
public class FinanceListAdapter extends QuickAdapter<MallGoodsDetailEntity.FinanceListBean> {
	final MallGoodsDetailsActivity activity;

	public FinanceListAdapter(MallGoodsDetailsActivity activity,
			Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, MallGoodsDetailEntity.FinanceListBean item) {
		// convert only delegates to bindItem, so a subclass can override the protected bindItem to
		// change how rows are bound.
		bindItem(helper, item);
	}

	protected void bindItem(BaseAdapterHelper helper,
			MallGoodsDetailEntity.FinanceListBean item) {

		//		商品数 * 每份理财金额=购买理财的总金额
		helper.setText(R.id.tv_investmentValue,
				FormatUtil.getFormateMoney(""
						+ Double.valueOf(item.getPerServingAmount()).doubleValue() * Double
								.valueOf(item.getGoodsNum()).doubleValue()));

		// 收益率
		helper.setText(R.id.tv_quantity, item.getAnnualRate());
		// 期限
		helper.setText(R.id.tv_term, item.getTerm());
		// 理财币
		String fv = BigDecimal.valueOf(
				Double.valueOf(item.getPerServingAmount())
						* Double.valueOf(item.getAnnualRate())
						* Double.valueOf(item.getTerm())
						* Double.valueOf(item.getGoodsNum()) / 36500)
				.setScale(2, RoundingMode.DOWN).toPlainString();
		// fv is per-serving amount × rate × term × goods number / 36500, cut to two decimals with
		// RoundingMode.DOWN. For example, 1000 × 5 × 30 × 1 / 36500 = 4.1095… becomes 4.10.
		if (Double.valueOf(fv) > 0) {
			// keep at most two decimal places
			helper.setText(
					R.id.tv_financeValue,
					FormatUtil
							.getFormateMoney(fv.substring(0,
									Math.min(fv.length(), fv.indexOf(".") + 3))));
		} else {
			helper.setText(R.id.tv_financeValue, "0.00");
		}
		// Both branches set the icon, so a reused row view never keeps the check state of the item
		// it showed before.
		if (item.isSelect()) {
			ImageView checkBox = (ImageView) helper.getView(R.id.cb_ischoose);
			checkBox.setImageResource(R.drawable.icon_select);
		} else {
			ImageView checkBox = (ImageView) helper.getView(R.id.cb_ischoose);
			checkBox.setImageResource(R.drawable.icon_unselect);
		}

	}

}
