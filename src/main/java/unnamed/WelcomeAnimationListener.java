/*
 * Runs when the welcome animation ends: marks launching as done and decides the next step. The
 * user agreement dialog is shown only when three conditions hold together: the local database's
 * notice flag is set, the activity allows a dialog, and the channel metadata equals one fixed
 * string. Every other case goes straight to getAppVersion.
 */
package unnamed;

import android.text.TextUtils;
import android.view.animation.Animation;

import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.NonPaySQLiteUtils;

public class WelcomeAnimationListener implements Animation.AnimationListener {
	final FirstWelcomeActivity activity;

	public WelcomeAnimationListener(FirstWelcomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The flag is set first because WelcomeNoticeDialogListener.agree() checks it before
		// calling getAppVersion.
		FirstWelcomeActivity.setLaunchingDone(activity, true);
		boolean isMobile= NonPaySQLiteUtils.getInstance(activity).isNotice();
		if(isMobile && FirstWelcomeActivity.canPopDialog(activity)){
			if(TextUtils.equals("PHICOMM", ConfigUntil.getMetaData(activity))){
				FirstWelcomeActivity.getUserAgreementDialog(activity).show();
			}else{
				activity.getAppVersion();
			}
		}else{
			activity.getAppVersion();
		}
	}
}
