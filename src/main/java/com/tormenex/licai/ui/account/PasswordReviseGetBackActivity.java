/*
 * Collects the verification code the user types and sends it as a verification request through
 * executeRequest, together with the mobile number stored in shared preferences. The request task
 * reports back through the static callResetSuccess and callResetFailure hooks. Each hook hands a
 * runnable to ui(): success goes to OpenPasswordReviseSetRunnable, and failure goes to
 * VerifyIdCardFailRunnable with the server result. When any activity started for a result returns,
 * this screen finishes itself.
 */
package com.tormenex.licai.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.VerifyIdCardTask;
import unnamed.OpenPasswordReviseSetRunnable;
import unnamed.VerifyIdCardFailRunnable;

public class PasswordReviseGetBackActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "PasswordReviseGetBackActivity";
	
	/**
	 * Created in contentView and used for every view lookup, so onClick depends on contentView
	 * having run first.
	 */
	private AQuery query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_password_revise_get_back);
		
		query = new AQuery(this);
		
		query.id(R.id.url_head_tv).text(R.string.password_revise_get_back_title);
		query.id(R.id.btn_get_back).clicked(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.btn_get_back:
			// The keyboard is hidden on every tap, whether or not the code field passes the empty
			// check.
			hideSoftInput(v.getWindowToken());
			
			String mobile = SharedPreferencesUtil.getUserMobile(this);
			// TextUtils.isEmpty checks the raw text, so a code made only of spaces passes here and
			// is sent as an empty string after trim.
			if(TextUtils.isEmpty(query.id(R.id.et_authcode).getText()))
				fail(R.string.password_revise_get_back_verify_code_required);
			else {
				String verifyCode = query.id(R.id.et_authcode).getText().toString().trim();
				requestPasswordReset(mobile, verifyCode);
			}
			
			break;
		default:
			break;
		}
	} 
	
	private void requestPasswordReset(String mobile, String verifyCode) {
		// Only mobile and verifyCode come from this screen; the other task arguments are fixed
		// literals.
		executeRequest(new VerifyIdCardTask(this, "", 0, "", mobile, verifyCode));
	}
	
	// Called back by the request task once the verification succeeded.
	public static void callResetSuccess(PasswordReviseGetBackActivity activity, Result respResult) {
		activity.onResetSuccess(respResult);
	}
	private void onResetSuccess(Result respResult) {
		// The next step is started from a runnable handed to ui(), not directly from this
		// callback.
		ui(new OpenPasswordReviseSetRunnable(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Finishes regardless of requestCode or resultCode, so any child started for a result
		// closes this screen when it returns.
		this.finish();
	}
	
	// Called back by the request task when the verification failed.
	public static void callResetFailure(PasswordReviseGetBackActivity activity, Result respResult) {
		activity.onResetFailure(respResult);
	}
	private void onResetFailure(Result respResult) {
		ui(new VerifyIdCardFailRunnable(this, respResult));
	}
	
}
