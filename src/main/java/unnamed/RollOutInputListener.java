/*
 * Receives the value confirmed in a CustomDialog input dialog and posts it to the activity's UI
 * thread as a RollOutInputTask.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

public class RollOutInputListener implements CustomDialog.InputDialogListener{

	final RollOutActivity activity;
	
	public RollOutInputListener(RollOutActivity activity) {
		this.activity = activity;		
	}
	
	@Override
	public void onOK(String value) {
        activity.ui(new RollOutInputTask(this, value));
	}
}
