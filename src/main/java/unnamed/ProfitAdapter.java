/*
 * Binds ProfitEntity rows for the income screen. Each row shows its earnings date as given and its
 * income amount run through FormatUtil.getFormateMoney. The row layout passed as layoutResId must
 * hold income_item_tv_day and income_item_tv_amount.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.account.ProfitActivity;
import com.tormenex.licai.utils.FormatUtil;

public class ProfitAdapter extends QuickAdapter<ProfitEntity> {
	final ProfitActivity activity;

	public ProfitAdapter(ProfitActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, ProfitEntity item) {
		helper.setText(R.id.income_item_tv_day, item.getEarningsDate());
		helper.setText(R.id.income_item_tv_amount, FormatUtil.getFormateMoney(item.getIncomeAmount()));
	}
}
