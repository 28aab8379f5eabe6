package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;

public class EditAddressClickListener implements View.OnClickListener {
	final MallEditReceiptAddressActivity activity;
	
	public EditAddressClickListener(MallEditReceiptAddressActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * bt_pay_from_album only closes the popup, while bt_pay_from_camera confirms first and then
	 * closes it. Any other view ID does nothing. The popup may be null or already hidden, so both
	 * are checked.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.bt_pay_from_album:
			if (MallEditReceiptAddressActivity.getPopupWindow(activity) != null && MallEditReceiptAddressActivity.getPopupWindow(activity).isShowing()) {
				MallEditReceiptAddressActivity.getPopupWindow(activity).dismiss();
			}
			break;
		case R.id.bt_pay_from_camera:
			MallEditReceiptAddressActivity.onConfirmSelected(activity) ;
			
			if (MallEditReceiptAddressActivity.getPopupWindow(activity) != null && MallEditReceiptAddressActivity.getPopupWindow(activity).isShowing()) {
				MallEditReceiptAddressActivity.getPopupWindow(activity).dismiss();
			}
			break;
		}
	}
}
