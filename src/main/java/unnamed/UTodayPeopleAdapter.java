/*
 * QuickAdapter for UTodayLoanPeopleListActivity that binds each LoanPeople to a row built from the
 * given layout. Each row shows the real name and the buy amount formatted by
 * NumberUtils.toCurrency.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;
import com.tormenex.licai.utils.NumberUtils;

/**
 * One row per investor of today: the name and the amount bought.
 */
public class UTodayPeopleAdapter extends QuickAdapter<LoanPeople> {
	final UTodayLoanPeopleListActivity activity;

	public UTodayPeopleAdapter(UTodayLoanPeopleListActivity activity, Context context, int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, LoanPeople item) {
		// Sets both fields for every item, so a row view that is bound again shows only the new
		// person.
		helper.setText(R.id.people_name, item.getRealName());
		helper.setText(R.id.people_invest_money, NumberUtils.toCurrency(item.getBuyMoney()));
	}
}
