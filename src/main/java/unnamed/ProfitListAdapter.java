/*
 * Binds ProfitEntity rows on the paged income list: the earnings date as given and the income
 * amount through FormatUtil.getFormateMoney. It binds the same two row ids as ProfitAdapter, so
 * the row layout must hold both.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.account.ProfitListActivity;
import com.tormenex.licai.utils.FormatUtil;

public class ProfitListAdapter extends QuickAdapter<ProfitEntity> {
	final ProfitListActivity activity;

	public ProfitListAdapter(ProfitListActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, ProfitEntity item) {
		helper.setText(R.id.income_item_tv_day, item.getEarningsDate());
		helper.setText(R.id.income_item_tv_amount, FormatUtil.getFormateMoney(item.getIncomeAmount()));
	}
}
