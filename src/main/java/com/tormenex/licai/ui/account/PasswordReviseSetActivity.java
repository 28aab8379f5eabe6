/*
 * Lets the user type a new six-character password twice and submits it as a reset request,
 * together with the stored mobile number. Both fields share one text watcher that calls back into
 * refreshSubmitButton, which keeps the submit button enabled only while both fields hold non-blank
 * text. On tap, initContext checks emptiness, equality, ValidityUtils.checkPasswordNumber and a
 * length of 6, then shows a progress dialog and calls requestSetPassword. The task reports through
 * callSetSuccess or callSetFailure, and each dismisses that dialog before handing the result to a
 * ui() runnable.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.StringUtil;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.ResetPasswordCashTask;
import unnamed.ReviseSetSuccessRunnable;
import unnamed.ReviseSetFailRunnable;
import unnamed.ReviseSetTextWatcher;

public class PasswordReviseSetActivity extends BaseActivity implements View.OnClickListener{
	public static final String TAG = "PasswordReviseSetActivity";
	
	public static final int CODE_PASS = 1000;
	public static final int CODE_PASS_BACK = 1001;
	
	private AQuery query;
	/**
	 * Set only after every check passes; the success and failure callbacks dismiss it, so they
	 * rely on a submit having created it.
	 */
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_password_revise_set);
		
		query = new AQuery(this);
		
		query.id(R.id.url_head_tv).text(R.string.password_revise_title);
		query.id(R.id.btn_revise).clicked(this);
		// The same watcher instance is attached to both fields, so an edit in either one
		// re-evaluates the button state.
		query.id(R.id.et_password_login_new).getEditText().addTextChangedListener(textWatcher);
		query.id(R.id.et_password_login_new_reinput).getEditText().addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_revise:
			initContext();
			
			break;
		default:
			break;
		}
	} 
	
	private void initContext() {
		// isEmpty sees the untrimmed text, so input of only spaces passes this check and reaches
		// the later checks as an empty string, where the length check rejects it if nothing
		// earlier does.
		if(TextUtils.isEmpty(query.id(R.id.et_password_login_new).getText()) || TextUtils.isEmpty(query.id(R.id.et_password_login_new_reinput).getText()))
			fail(getString(R.string.request_password_cannot_be_empty_set));
		else {
			String pwdNew0 = query.id(R.id.et_password_login_new).getText().toString().trim();
			String pwdNew1 = query.id(R.id.et_password_login_new_reinput).getText().toString().trim();
			
			// The values are compared after trimming, so "123456 " and "123456" count as equal,
			// and the trimmed value is the one that gets sent.
			if(!TextUtils.equals(pwdNew0, pwdNew1))
				fail(getString(R.string.password_revise_password_reset_failed));
			else {
				// The format is checked before the length, so a value that fails both gets the
				// format message, while a value the format check accepts but that has, say, 5
				// characters gets the digit-count message.
				boolean isPassword = ValidityUtils.checkPasswordNumber(query.id(R.id.et_password_login_new).getText().toString().trim());
				if(!isPassword)
					fail(getString(R.string.validity_utils_password_not_right));
				else if(query.id(R.id.et_password_login_new).getText().toString().trim().length() != 6)
					fail(getString(R.string.validity_utils_password_not_right_digit));
				else {
					// A new dialog is created on each passing submit and replaces the field's
					// previous reference.
					progressDialog = new ProgressDialog(this);
					progressDialog.setMessage(getString(R.string.request_loading));
					progressDialog.show();
					requestSetPassword(query.id(R.id.et_password_login_new).getText().toString().trim());
				}
			}
		}
	}

	private void requestSetPassword(String pwdNew) {
		// The keyboard is hidden using the first password field's window token, which belongs to
		// this activity's window.
		hideSoftInput(query.id(R.id.et_password_login_new).getEditText().getWindowToken());
		
		String userMobile = SharedPreferencesUtil.getUserMobile(this);
		// Only userMobile and pwdNew come from this screen; the other task arguments are fixed
		// literals.
		executeRequest(new ResetPasswordCashTask(this, "", 0, "", userMobile, pwdNew));
	}
	
	// Called back by the request task when the password was set.
	public static void callSetSuccess(PasswordReviseSetActivity activity, Result respResult) {
		activity.onSetSuccess(respResult);
	}
	private void onSetSuccess(Result respResult) {
		// Assumes progressDialog was created in initContext; the task is only started there, after
		// the dialog is shown.
		progressDialog.dismiss();
		ui(new ReviseSetSuccessRunnable(this, respResult));
	}
	
	// Called back by the request task when setting the password failed.
	public static void callSetFailure(PasswordReviseSetActivity activity, Result respResult) {
		activity.onSetFailure(respResult);
	}
	private void onSetFailure(Result respResult) {
		progressDialog.dismiss();
		ui(new ReviseSetFailRunnable(this, respResult));
	}
	
	/**
	 * Entry point for the shared text watcher, which forwards to the private updateReviseButton.
	 */
	public static void refreshSubmitButton(PasswordReviseSetActivity activity) {
		activity.updateReviseButton();
	}
	/**
	 * Built at construction with this activity, before contentView attaches it to the two fields.
	 */
	private TextWatcher textWatcher = new ReviseSetTextWatcher(this);
	
	// Enables the submit button only when both password fields are filled.
	private void updateReviseButton() {
		// Trimmed texts are tested, so a field holding only spaces keeps the button disabled.
		if(StringUtil.isNotEmpty(query.id(R.id.et_password_login_new).getText().toString().trim())
				&& StringUtil.isNotEmpty(query.id(R.id.et_password_login_new_reinput).getText().toString().trim())) {
			query.id(R.id.btn_revise).enabled(true);
		} else {
			query.id(R.id.btn_revise).enabled(false);
		}
	}
}
