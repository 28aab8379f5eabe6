/*
 * Binds each OtherAssest row of the returning-orders list. convert hands the work to bindItem,
 * which fills the name, end date, rate, amount and a fixed status from the item and the fragment's
 * strings.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.order.ReturningFragment;
import com.tormenex.licai.utils.FormatUtil;

public class ReturningAssetAdapter extends QuickAdapter<OtherAssest> {

	final ReturningFragment fragment;

	public ReturningAssetAdapter(ReturningFragment fragment, Context context,
			int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}


	@Override
    protected void convert(BaseAdapterHelper helper, OtherAssest item) {
	   bindItem(helper, item);
    }
	
	protected void bindItem(BaseAdapterHelper helper, OtherAssest item) {
		// Only visibility changes here. The marker shows for any non-empty value except the exact
		// string "0", so "0.0" still shows it.
		if (!(TextUtils.isEmpty(item.getAdjustRate()))
				&& !(TextUtils.equals("0", item.getAdjustRate()))) {
			helper.setVisible(R.id.org_adjust_rate, true);
		} else {
			helper.setVisible(R.id.org_adjust_rate, false);
		}
		helper.setText(R.id.txt_product_name, item.getProductName());

		// The end date is converted from the yyyy-MM-dd pattern to yyyy/MM/dd.
		helper.setText(R.id.term_detail,
				this.fragment.getString(R.string.hb_date)
						+ FormatUtil.parseDate(item.getEndTime(),
								"yyyy-MM-dd", "yyyy/MM/dd")
						);
		helper.setText(R.id.term_value, item.getAnnualRate());
		// Every row in this list gets the same status string, unlike the returned list, which maps
		// each order's status.
		helper.setText(R.id.term_desc, this.fragment.getString(R.string.status_returning));
		helper.setText(R.id.money,
				FormatUtil.getFormateMoney(item.getInvestAmount()));

	}
}
