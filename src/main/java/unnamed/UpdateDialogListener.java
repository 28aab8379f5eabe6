/*
 * Update dialog callback that shows a downloading progress dialog before an update runs and
 * dismisses it afterwards.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.ui.web.HBWebViewActivity;

public class UpdateDialogListener implements HBUpdateDialog.UpdateCallBack{

	final HBWebViewActivity activity;
	
	public UpdateDialogListener(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void updateBefore(boolean mustUpdate) {
		// Only a forced update makes the progress dialog non-cancelable. An optional update leaves
		// cancelable as it was, because nothing here resets it.
		if (mustUpdate) {
			HBWebViewActivity.getProgressDialog(activity).setCancelable(false);
		}
		HBWebViewActivity.getProgressDialog(activity).setMessage(activity.getString(R.string.update_downloading));
		HBWebViewActivity.getProgressDialog(activity).show();
	}

	@Override
	public void updateAfter() {
		HBWebViewActivity.getProgressDialog(activity).dismiss();
	}

}
