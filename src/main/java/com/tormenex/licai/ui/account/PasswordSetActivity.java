/*
 * Sets a login password that the user types twice. submit checks, in order, that both fields are
 * filled, that the first is 6 to 16 characters after trimming, that the two match, and that
 * ValidityUtils.LetterAndDigitOr accepts it. A passing value goes to SetPasswordTask under a fixed
 * task id, along with the stored user id and the verification code taken from the launching
 * intent, while a progress dialog is shown. The task reports through callSetSuccess or
 * callSetFailure, which dismiss the dialog and pass the result to a ui() runnable.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.SetPasswordTask;
import unnamed.PasswordSetSuccessRunnable;
import unnamed.PasswordSetFailRunnable;

public class PasswordSetActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "PasswordLoginSetActivity";
	/**
	 * Key for the verification code the launcher puts in the intent; it is read once in onCreate.
	 */
	public static final String EXTRA_VERIFY_CODE = "com.tormenex.licai.ui.account.PasswordSetActivity.EXTRA_VERIFY_CODE"; 

	private AQuery query;
	/**
	 * Fixed identifier passed as the task's second argument on every submit.
	 */
	private String taskId = "TASK_ID_PASSWORD_SET";
	private String verifyCode;
	private ProgressDialog progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		
		// Null when the intent carries no such extra; the value is passed to the request as it is.
		verifyCode = getIntent().getStringExtra(EXTRA_VERIFY_CODE);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_password_set);
		
		query = new AQuery(this);
		
		query.id(R.id.url_head_tv).text(R.string.password_set_text);
		query.id(R.id.btn_register).clicked(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_register:
			submit(v);
			break;
		default:
			break;
		}
	} 
	
	private void submit(View v) {
		// Only the first failing check's message is shown. For example, a 5-character entry
		// reports the length-range message even when the confirmation differs.
		if(TextUtils.isEmpty(query.id(R.id.et_password_login).getText()) || TextUtils.isEmpty(query.id(R.id.et_password_login_ensure).getText()))
			fail(getString(R.string.request_password_cannot_be_empty_set));
		else if(query.id(R.id.et_password_login).getText().toString().trim().length() < 6 || query.id(R.id.et_password_login).getText().toString().trim().length() > 16)
			fail(getString(R.string.request_password_set_format_error));
		else {
			// Only the first field is checked for length and format; the second is only compared
			// with it, after both are trimmed.
			if(!query.id(R.id.et_password_login).getText().toString().trim().equals(query.id(R.id.et_password_login_ensure).getText().toString().trim()))
				fail(getString(R.string.password_revise_password_reset_failed));
			else {
				boolean isPasswordNumber = ValidityUtils.LetterAndDigitOr(query.id(R.id.et_password_login).getText().toString().trim());
				if(!isPasswordNumber)
					fail(getString(R.string.account_password_format_error));
				else {
					// Shown before the request starts; both callbacks dismiss it.
					progressDialog = new ProgressDialog(this);
					progressDialog.setMessage(getString(R.string.request_loading));
					progressDialog.show();
					requestSetPassword(v, query.id(R.id.et_password_login).getText().toString().trim(), verifyCode);
				}
			}
		}
	}

	private void requestSetPassword(View v, String password, String verifyCode) {
		// v is the clicked button, and its window token is used to hide the keyboard.
		hideSoftInput(v.getWindowToken());
		
		String userId = SharedPreferencesUtil.getUserId(this);
		// The user id comes from shared preferences, not from the intent.
		executeRequest(new SetPasswordTask(this, taskId, 0, "", userId, password, verifyCode));
	}
	
	// Called back by the request task when the password was set.
	public static void callSetSuccess(PasswordSetActivity activity, Result respResult) {
		activity.onSetSuccess(respResult);
	}
	private void onSetSuccess(Result respResult) {
		progressDialog.dismiss();
		ui(new PasswordSetSuccessRunnable(this, respResult));
	}
	
	// Called back by the request task when setting the password failed.
	public static void callSetFailure(PasswordSetActivity activity, Result respResult) {
		activity.onSetFailure(respResult);
	}
	private void onSetFailure(Result respResult) {
		progressDialog.dismiss();
		ui(new PasswordSetFailRunnable(this, respResult));
	}
	
}
