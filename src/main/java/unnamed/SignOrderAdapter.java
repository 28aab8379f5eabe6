/*
 * Binds each Order row of the signed-orders list. convert hands the work to bindItem, which fills
 * the name, lock period, invest date and amount, sets a fixed signed status, and hides the two
 * markers.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Order;
import com.tormenex.licai.ui.account.order.SignFragment;
import com.tormenex.licai.utils.FormatUtil;

public class SignOrderAdapter extends QuickAdapter<Order> {

	final SignFragment fragment;

	public SignOrderAdapter(SignFragment fragment, Context context,
			int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}


	protected void convert(BaseAdapterHelper helper, Order item) {
	   bindItem(helper, item);
    }
	
	protected void bindItem(BaseAdapterHelper helper, Order item) {
		helper.setText(R.id.txt_finance_name, item.getFinanceNameMain());
		// The format_term string gets the base lock period as its format argument.
		helper.setText(
				R.id.txt_finance_type,
				this.fragment.getString(R.string.format_term,
						item.getBaseLockPeriod()));
		// The invest date is formatted with FormatUtil.getHBDateFormat.
		helper.setText(R.id.txt_subscribe_date,FormatUtil.getHBDateFormat(item.getInvestDate()));
		helper.setText(R.id.txt_status,
				this.fragment.getString(R.string.status_sign));
		helper.setText(R.id.txt_account,
				FormatUtil.getFormateMoney(item.getInvestAmount()));
		// Both markers are hidden for every row, so a recycled view never shows a marker left from
		// an earlier row.
		helper.getView(R.id.txt_mark_back).setVisibility(View.GONE);
		helper.getView(R.id.txt_mark_financing)
				.setVisibility(View.GONE);

	}

}
