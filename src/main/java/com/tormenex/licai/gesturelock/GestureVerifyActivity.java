/*
 * Locks the app until the user redraws the saved gesture or proves the login password. The pad
 * compares each pattern with the saved one and reports to GestureVerifyCallback. The static
 * methods that take an activity expose its private views and counter to the helpers it passes
 * itself to. The forgot path runs from the password dialog to a background VerifyPasswordTask,
 * then to handleVerifyResult or handleVerifyError on the UI thread. A successful reset ends in
 * onActivityResult once the edit screen returns.
 */
package com.tormenex.licai.gesturelock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.dialog.VerifyPasswordDialog;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBToast;

import unnamed.GestureEditLauncher;
import unnamed.GestureVerifyCallback;
import unnamed.VerifyFailTask;
import unnamed.VerifyPasswordTask;

/**
 * 手势密码校验界面: the saved pattern lets the user in; after 5 wrong patterns only the forgot path is
 * left, which checks the login password and opens the edit screen for a new pattern.
 */
public class GestureVerifyActivity extends Activity implements View.OnClickListener {

	/** Set while this screen is up, so the resume checks do not stack a second one. */
	public static boolean IS_SHOW = false;

	/**
	 * When the starting intent has this extra, a successful reset starts MainActivity and passes
	 * on the update entity from the same intent.
	 */
	public static final String EXTRA_FROM_MAIN = "com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN";

	private static final int MAX_TRIES = 5;

	private FrameLayout container;
	private GestureContentView contentView;
	private TextView tipView;
	private TextView forgetView;
	private VerifyPasswordDialog passwordDialog;
	private HBToast toast;
	private int failures = 0;

	public static GestureContentView getDrawline(GestureVerifyActivity activity) {
		return activity.contentView;
	}

	public static TextView getTipView(GestureVerifyActivity activity) {
		return activity.tipView;
	}

	public static void countFailure(GestureVerifyActivity activity) {
		activity.failures++;
	}

	/**
	 * With five tries, three failures leave 2. Only countFailure changes the count and nothing
	 * here resets it, so it only grows for this activity's life.
	 */
	public static int getRemainingTries(GestureVerifyActivity activity) {
		return MAX_TRIES - activity.failures;
	}

	/**
	 * Hides the whole pad container so no more patterns can be drawn; nothing in this class shows
	 * it again, so only the forgot path is left.
	 */
	public static void lockUntilReset(GestureVerifyActivity activity) {
		activity.container.setVisibility(View.GONE);
	}

	public static void showForgotPassword(GestureVerifyActivity activity) {
		activity.passwordDialog.show();
	}

	public static HBToast getVerifyHelper(GestureVerifyActivity activity) {
		return activity.toast;
	}

	/**
	 * The result argument is not read: success always opens the edit screen through
	 * GestureEditLauncher. runOnUiThread lets this be called from the background verify task.
	 */
	public static void handleVerifyResult(GestureVerifyActivity activity, Result result) {
		activity.runOnUiThread(new GestureEditLauncher(activity));
	}

	public static void handleVerifyError(GestureVerifyActivity activity, Result result) {
		activity.runOnUiThread(new VerifyFailTask(activity, result));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cleared again only in onDestroy, so a finished but not yet destroyed screen still counts
		// as shown.
		IS_SHOW = true;
		setContentView(R.layout.activity_gesture_verify);
		toast = new HBToast(this);
		tipView = (TextView) findViewById(R.id.gesture_verify_tip);
		((TextView) findViewById(R.id.gesture_verify_user)).setText(
				FormatUtil.formatterPhone(SharedPreferencesUtil.getUserMobile(this)));
		forgetView = (TextView) findViewById(R.id.gesture_verify_forget);
		forgetView.setOnClickListener(this);
		container = (FrameLayout) findViewById(R.id.gesture_verify_container);
		// The saved gesture string is handed to the pad to compare patterns against, and the
		// callback receives each outcome.
		contentView = new GestureContentView(this, true, SharedPreferencesUtil.getGesturePassWord(this),
				new GestureVerifyCallback(this));
		// The pad appears only once it is attached to the container, which lockUntilReset later
		// hides.
		contentView.setParentView(container);

		passwordDialog = new VerifyPasswordDialog(this);
		passwordDialog.setTitle(getString(R.string.forget_gesture_code));
		passwordDialog.setClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Records this screen as the application's current activity each time it comes to the
		// front.
		WalletApplication.app.activity = this;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gesture_verify_forget:
			passwordDialog.show();
			break;
		case R.id.dialog_confirm_cancel_btn:
			// Dismiss, then clear, so the typed password is gone when the dialog is opened again.
			passwordDialog.dismiss();
			passwordDialog.cleanEdit();
			break;
		case R.id.dialog_confirm_confirm_btn:
			// An empty password is rejected with a toast, and the dialog stays open.
			if (TextUtils.isEmpty(passwordDialog.getString())) {
				toast.fail(R.string.password_not_empty);
				return;
			}
			passwordDialog.dismiss();
			// The password is read here before cleanEdit below empties the field; moving cleanEdit
			// above this line would send an empty string.
			BackgroundExecutor.execute(new VerifyPasswordTask(this, "TASK_ID_VERIFY_PASSWORD", 0, "", passwordDialog.getString()));
			passwordDialog.cleanEdit();
			break;
		default:
			break;
		}
	}

	/**
	 * A new pattern from the edit screen (result 1000) lets the user in as the right one does.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 with result 1000 counts; any other return leaves the lock up.
		if (requestCode == 1 && resultCode == 1000) {
			if (getIntent().hasExtra(EXTRA_FROM_MAIN)) {
				startActivity(new Intent(this, MainActivity.class).putExtra(MainActivity.EXTRA_UPDATEENTITY,
						getIntent().getSerializableExtra(MainActivity.EXTRA_UPDATEENTITY)));
			}
			finish();
		}
	}

	/** Back leaves the app instead of the lock. */
	@Override
	public void onBackPressed() {
		moveTaskToBack(true);
	}

	@Override
	protected void onDestroy() {
		// Reset before super so the resume checks can show a new lock once this one is gone.
		IS_SHOW = false;
		super.onDestroy();
	}
}
