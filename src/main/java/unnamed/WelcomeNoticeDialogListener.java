/*
 * Answers the notice dialog. Agreeing records "Y" as noticed in the local database and calls
 * getAppVersion only if the launch animation has already finished. Cancelling acts like pressing
 * back.
 */
package unnamed;

import com.tormenex.licai.ui.AlertUserDialog.AlertUserDialogInterface;
import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.utils.NonPaySQLiteUtils;

public class WelcomeNoticeDialogListener implements AlertUserDialogInterface {

	final FirstWelcomeActivity activity;

	public WelcomeNoticeDialogListener(FirstWelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void agree() {
		NonPaySQLiteUtils.getInstance(activity.mContext).setNoticed(null, "Y");
		if(FirstWelcomeActivity.isLaunchingDone(activity))
			activity.getAppVersion();
	}
	
	@Override
	public void cancel() {
		activity.onBackPressed();
	}
}
