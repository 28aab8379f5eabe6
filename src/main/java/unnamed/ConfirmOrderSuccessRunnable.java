/*
 * Finishes a successful order submission: it closes the loading dialog, shows the success message
 * if a Result came back, opens the next screen chosen by the activity's order tag, and finishes
 * the confirm-order screen.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;

public class ConfirmOrderSuccessRunnable implements Runnable {
	final MallConfirmOrderActivity activity;
	final Result submitResult;
	
	public ConfirmOrderSuccessRunnable(MallConfirmOrderActivity activity, Result submitResult) {
		this.activity = activity;
		this.submitResult = submitResult;
	}
	
	public void run() {
		
		// The loading dialog is closed before anything else, even though the screen is finished
		// below.
		MallConfirmOrderActivity.showLoading(activity, false);
		
		if (submitResult != null) {
			activity.success(submitResult.getMsg(activity));
		}
		
		// A tag of 1 goes to MainActivity; every other value, including 0, goes to
		// MallOrderActivity.
		switch (MallConfirmOrderActivity.getOrderTag(activity)) {
		case 1:
			activity.startActivity(new Intent(activity, MainActivity.class));
			break;
		default:
			activity.startActivity(new Intent(activity, MallOrderActivity.class));
			break;
		}
		activity.finish();
	}
}
