/*
 * Acts on a return-bank lookup after closing the loading indicator. A bank ID leads to starting
 * the activity's recharge intent; otherwise the tip dialog is shown with the
 * hints_message_purchase_card text.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ReturnBankResultRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final ReturnBank returnBank;
	
	public ReturnBankResultRunnable(MallConfirmOrderActivity activity, ReturnBank returnBank) {
		this.activity = activity;
		this.returnBank = returnBank;
	}
	
	public void run() {
		
		// The loading dialog is closed on both branches below.
		MallConfirmOrderActivity.showLoading(activity, false);
		
		// A null object and an empty bank ID are treated alike: both lead to the tip dialog, whose
		// button texts come from the activity.
		if (returnBank != null && !TextUtils.isEmpty(returnBank.getBank_id())) {
			activity.startActivity(MallConfirmOrderActivity.getRechargeIntent(activity));
		} else {
			MallConfirmOrderActivity.getTipDialog(activity).setContent(activity.getString(R.string.hints_message_purchase_card));
			MallConfirmOrderActivity.getTipDialog(activity).setButtonText(MallConfirmOrderActivity.getDialogButtonText(activity), MallConfirmOrderActivity.getRechargeTitle(activity));
			
			MallConfirmOrderActivity.getTipDialog(activity).show();
		}
	}
}
