/*
 * Handles the reply to a version check on the web activity. It dismisses the progress dialog,
 * loads the download URL and description into the update dialog, then branches on the update type.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.web.HBWebViewActivity;

public class UpdateUiRunnable implements Runnable {

	final HBWebViewActivity activity;
	final UpdateEntity entity;
	
	public UpdateUiRunnable(HBWebViewActivity activity, UpdateEntity entity) {
		super();
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		HBWebViewActivity.getProgressDialog(activity).dismiss();
		// The URL and description are set before branching, so the dialog has its content
		// whichever branch later shows it.
		activity.mDaiUpdateDialog.setNewVersionUrl(entity.getDownloadUrl());
		activity.mDaiUpdateDialog.setContent(entity.getUpdateDesc());
		// Type "2" goes through checkGestureLock and "3" shows the update dialog. Any other value,
		// including null, reports that the app is already on the latest version, using the version
		// string.
		if (TextUtils.equals("2", entity.getUpdateType())) {
			HBWebViewActivity.checkGestureLock(activity);
		} else if (TextUtils.equals("3", entity.getUpdateType())) {
			HBWebViewActivity.showUpdateDialog(activity);
		} else {
			activity.success(activity.getString(R.string.msg_already_last_version, activity.getString(R.string.version)));
		}
	}

}
