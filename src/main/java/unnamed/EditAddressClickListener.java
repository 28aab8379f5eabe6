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
	 * The dialog's cancel button only closes it, while its confirm button deletes the address first
	 * and then closes it. Any other view ID does nothing. The dialog may be null or already hidden,
	 * so both are checked.
	 */
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.dialog_roll_cancel_btn:
			if (MallEditReceiptAddressActivity.getConfirmDialog(activity) != null && MallEditReceiptAddressActivity.getConfirmDialog(activity).isShowing()) {
				MallEditReceiptAddressActivity.getConfirmDialog(activity).dismiss();
			}
			break;
		case R.id.dialog_roll_roll_btn:
			MallEditReceiptAddressActivity.deleteAddress(activity) ;
			
			if (MallEditReceiptAddressActivity.getConfirmDialog(activity) != null && MallEditReceiptAddressActivity.getConfirmDialog(activity).isShowing()) {
				MallEditReceiptAddressActivity.getConfirmDialog(activity).dismiss();
			}
			break;
		}
	}
}
