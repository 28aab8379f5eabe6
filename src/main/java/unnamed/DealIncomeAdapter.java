/*
 * Binds one Deal per row: the fund type as is, and the transaction date parsed with the full
 * yyyy/MM/dd HH:mm:ss pattern and shown as yyyy/MM/dd. The amount is formatted by FormatUtil; only
 * type "1" gets "+ ", and any other type, null included, gets "- ".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.ui.account.deal.DealIncomeFragment;
import com.tormenex.licai.utils.FormatUtil;

/**
 * One fund-flow row: what moved the money, when, and the amount, income with "+".
 */
public class DealIncomeAdapter extends QuickAdapter<Deal> {
	final DealIncomeFragment fragment;

	public DealIncomeAdapter(DealIncomeFragment fragment, Context context, int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Deal deal) {
		helper.setText(R.id.deal_content, deal.getFundType());
		helper.setText(R.id.deal_time, FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"));
		helper.setText(R.id.deal_amount, (TextUtils.equals(deal.getType(), "1") ? "+ " : "- ") + FormatUtil.getFormateMoney(deal.getAmount()));
	}
}
