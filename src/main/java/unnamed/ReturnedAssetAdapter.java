/*
 * Binds each OtherAssest row of the returned-orders list. QuickAdapter calls convert, which hands
 * the work to bindItem, and bindItem fills the row's views from the item. It borrows the owning
 * fragment's typeface, string resources and status-text mapping, so the rows match the rest of
 * that screen.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.ui.account.order.ReturnedFragment;
import com.tormenex.licai.utils.FormatUtil;

public class ReturnedAssetAdapter extends QuickAdapter<OtherAssest> {

	/**
	 * Supplies the typeface, string resources and status text used for every row this adapter
	 * binds.
	 */
	final ReturnedFragment fragment;

	public ReturnedAssetAdapter(ReturnedFragment fragment, Context context,
			int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}


	@Override
    protected void convert(BaseAdapterHelper helper, OtherAssest item) {
	   bindItem(helper, item);
    }
	
	/**
	 * Rows are recycled, so each optional label is set to both visible and hidden on purpose;
	 * without the hide branch, a value from an earlier row would stay on screen.
	 */
	protected void bindItem(BaseAdapterHelper helper, OtherAssest item) {
		((TextView)helper.getView(R.id.term_value)).getPaint()
		.setTypeface(ReturnedFragment.getTypeface(this.fragment));
		((TextView)helper.getView(R.id.term_day)).getPaint()
				.setTypeface(ReturnedFragment.getTypeface(this.fragment));
		((TextView)helper.getView(R.id.money)).getPaint()
				.setTypeface(ReturnedFragment.getTypeface(this.fragment));
		// The label shows only for a non-empty numeric string above zero, such as "0.5", which
		// gives the formatted suffix followed by "%"; an empty string or "0" hides it.
		// Float.valueOf throws NumberFormatException for text that is not a number.
		if (!(TextUtils.isEmpty(item.getAdjustRate()))
				&& Float.valueOf(item.getAdjustRate()) > 0) {
			helper.setVisible(R.id.txt_adjust_rate, true);
			helper.setText(R.id.txt_adjust_rate, String.format(
					this.fragment.getString(R.string.adjust_suffix_of),
					item.getAdjustRate()) + "%");
		} else {
			helper.setVisible(R.id.txt_adjust_rate, false);
		}
		if (!(TextUtils.isEmpty(item.getCouponsRateRises()))
				&& Float.valueOf(item.getCouponsRateRises()) > 0) {
			helper.setVisible(R.id.txt_coupons_percent, true);
			helper.setText(R.id.txt_coupons_percent, String.format(
					this.fragment.getString(R.string.coupons_rise_suffix),
					item.getCouponsRateRises()) + "%");
		} else {
			helper.getView(R.id.txt_coupons_percent).setVisibility(View.GONE);
		}
		helper.setText(R.id.txt_product_name, item.getProductName());

		// FormatUtil.parseDate rewrites the end date from the yyyy-MM-dd pattern to yyyy/MM/dd, so
		// dashes become slashes, and puts it after the hb_date label.
		helper.setText(R.id.term_detail,
				this.fragment.getString(R.string.hb_date)
						+ FormatUtil.parseDate(item.getEndTime(),
								"yyyy-MM-dd", "yyyy/MM/dd")
						);
		helper.setText(R.id.term_value, item.getAnnualRate());
		// orderStatus must be an integer string; the fragment turns that number into the display
		// text.
		helper.setText(
				R.id.term_desc,
				ReturnedFragment.getStatusText(this.fragment,
						Integer.valueOf(item.getOrderStatus())));
		helper.setText(R.id.money,
				FormatUtil.getFormateMoney(item.getInvestAmount()));

	}

}
