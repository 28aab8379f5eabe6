/*
 * Handles the two welcome-screen buttons. The advertisement button opens the next screen with the
 * update entity attached, opens the advertisement's web page, and finishes the welcome activity.
 * The skip button opens the main screen through the activity's own helper.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class WelcomeClickListener implements View.OnClickListener {
	final FirstWelcomeActivity activity;

	public WelcomeClickListener(FirstWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.int_pass_btn:
			// The countdown runnable is removed first so that it cannot also call openMainScreen
			// later.
			FirstWelcomeActivity.getViewPager(activity).removeCallbacks(FirstWelcomeActivity.getJumpRunnable(activity));
			// MainActivity opens directly when no gesture password is saved, the lock is off, or
			// no user id is stored. Only a logged-in user with an enabled lock goes to gesture
			// verification, which is flagged as coming from main.
			if (TextUtils.isEmpty(SharedPreferencesUtil
					.getGesturePassWord(activity.mContext))
					|| !SharedPreferencesUtil.isLocked(activity.mContext)
					|| TextUtils.isEmpty(SharedPreferencesUtil
							.getUserId(activity.mContext))) {
				activity.startActivity(new Intent(activity,
						MainActivity.class).putExtra(
								"com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY", FirstWelcomeActivity.getUpdateInfo(activity)));
			} else {
				activity.startActivity(new Intent(
						activity,
						GestureVerifyActivity.class)
						.putExtra(
								"com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN",
								true).putExtra(
										"com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY",
										FirstWelcomeActivity.getUpdateInfo(activity)));
			}
			// The advertisement page is opened after the target activity is started, and the
			// welcome activity finishes last.
			activity.showWebPage(FirstWelcomeActivity.getAdvertisement(activity).getTitle(), FirstWelcomeActivity.getAdvertisement(activity).getHtmlUrl());
			activity.finish();
			break;

		case R.id.jump_btn:
			FirstWelcomeActivity.openMainScreen(activity);
			break;

		default:
			break;
		}
	}
}
