/*
 * Lets the user verify their password from a lock setting screen. onCreate reads the stored lock
 * state to select the lock icon and to show or hide the lock description, the unlock text and its
 * line, and it routes the icon, the unlock text and the password dialog's buttons to one click
 * handler. Confirming a non-empty password dismisses the dialog and starts VerifyPasswordTask2
 * behind a progress dialog. The outcome arrives through the static deliver methods, which hide the
 * progress and post VerifyFinishedRunnable or VerifyErrorRunnable to the UI. Those runnables can
 * read unlockFlag and the lock icon through the static getters.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.VerifyPasswordDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.VerifyFinishedRunnable;
import unnamed.VerifyErrorRunnable;
import unnamed.VerifyPasswordTask2;

public class SecuritySettingActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "SecuritySettingActivity";
	private AQuery query;
	private ImageView lockIcon;
	private VerifyPasswordDialog passwordDialog;
	private ProgressDialog progressDialog;
	/**
	 * True when the dialog was opened from the unlock text and false when it was opened from the
	 * lock icon; code outside the activity reads it through isUnlockFlag.
	 */
	private boolean unlockFlag = false;

	// 供请求任务和界面回调访问
	public static void deliverVerifyFinished(SecuritySettingActivity activity, Result result) {
		activity.onVerifyFinished(result);
	}

	public static boolean isUnlockFlag(SecuritySettingActivity activity) {
		return activity.unlockFlag;
	}

	public static ImageView getLockIcon(SecuritySettingActivity activity) {
		return activity.lockIcon;
	}

	public static void deliverVerifyError(SecuritySettingActivity activity, Result result) {
		activity.onVerifyError(result);
	}

	public static AQuery getQuery(SecuritySettingActivity activity) {
		return activity.query;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		query = new AQuery(this);
		lockIcon = (ImageView) findViewById(R.id.lock_icon_iv);
		// The icon's selected state mirrors the saved lock state, and the same isLocked value
		// drives the three visibility calls below, so those views show only while locked.
		lockIcon.setSelected(SharedPreferencesUtil.isLocked(this));
		query.id(R.id.head_title).text(getString(R.string.security_text)).
			id(R.id.lock_desc_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
			.id(R.id.unlock_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
				.id(R.id.unlock_line).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE);
		lockIcon.setOnClickListener(this);
		passwordDialog = new VerifyPasswordDialog(this);
		passwordDialog.setClickListener(this);
		passwordDialog.setTitle(String.format(getString(R.string.unlock_tip), FormatUtil.formatterPhone(SharedPreferencesUtil.getUserMobile(this))));
		findViewById(R.id.unlock_tv).setOnClickListener(this);
	}
	
	@Override
	public void contentView() {
		setContentView(R.layout.activity_security_setting);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.lock_icon_iv:
				// Each entry point sets the flag before showing the shared dialog, so a value left
				// over from an earlier open never carries into this one.
				unlockFlag = false;
				passwordDialog.show();
				break;
			case R.id.dialog_confirm_cancel_btn:
				passwordDialog.dismiss();
				passwordDialog.cleanEdit();
				break;
			case R.id.dialog_confirm_confirm_btn:
				// An empty entry shows an error and returns early, which leaves the dialog open
				// for another try.
				if (TextUtils.isEmpty(passwordDialog.getString())) {
					fail(R.string.password_not_empty);
					return;
				}
				// The text is read for the request before cleanEdit runs; calling cleanEdit first
				// would send an empty password.
				passwordDialog.dismiss();
				verifyPassword(passwordDialog.getString());
				passwordDialog.cleanEdit();
				break;
			case R.id.unlock_tv:
				unlockFlag = true;
				passwordDialog.show();
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both handled result codes re-read the stored lock state and refresh the icon and the
		// three lock views so they match what is stored now; any other result code leaves the
		// views as they are.
		switch (resultCode) {
			case RESULT_CANCELED:
				lockIcon.setSelected(SharedPreferencesUtil.isLocked(this));
				query.id(R.id.lock_desc_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
						.id(R.id.unlock_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
						.id(R.id.unlock_line).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE);
				break;
			case RESULT_OK:
				lockIcon.setSelected(SharedPreferencesUtil.isLocked(this));
				query.id(R.id.lock_desc_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
						.id(R.id.unlock_tv).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE)
						.id(R.id.unlock_line).visibility(SharedPreferencesUtil.isLocked(this) ? View.VISIBLE : View.GONE);
				break;
		}
	}
	
	
	
	private void verifyPassword(final String password){
		// The progress dialog is shown before the request is queued, so it is already up when
		// either callback hides it.
		showProgress(true);
		executeRequest(new VerifyPasswordTask2(this, "TASK_ID_VERIFY_PASSWORD",0,"",password));
	}
	

	private void showProgress(boolean isShow) {
		// The dialog is created lazily once and then reused. The isShowing checks make repeated
		// calls harmless; for example, showProgress(false) does nothing when nothing is showing.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.tip_loading));
		}
		if (isShow && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!isShow && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}


	private void onVerifyFinished(final Result result) {
		// Progress is hidden on the calling thread, and the follow-up work is posted through
		// ui(...).
		showProgress(false);
		ui(new VerifyFinishedRunnable(this));
	}

	private void onVerifyError(final Result result) {
		showProgress(false);
		ui(new VerifyErrorRunnable(this,result));
	}
	
}
