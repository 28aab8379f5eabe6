/*
 * Verification-code step of a password reset. The user enters a phone number, requests a code, and
 * can press Next once both fields hold text. Sending a code disables the phone field and the send
 * button and shows a spinner. The request, watcher and UI helper classes reach the countdown
 * counter, query and progress dialog through the static accessors, and countdownTask and
 * CountdownStarter are the countdown helpers that work on countDow. A receiver for the
 * reset-success broadcast is registered in onResume and released in onDestroy.
 */
package com.tormenex.licai.ui.account;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.resever.MyRegisterSuccessReceiver;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.CheckVerifyCodeFailure;
import unnamed.CheckVerifyCodeTask;
import unnamed.CountdownStarter;
import unnamed.CountdownTicker;
import unnamed.ForgetPasswordWatcher;
import unnamed.SendVerifyCodeTask3;
import unnamed.VerifyCodeFailure;

public class ForgetPasswordActivity extends BaseDialogActivity implements
		View.OnClickListener {

	public static final String TAG = "ForgetPasswordActivity";
	private AQuery query;
	/**
	 * Counter starting at 60; it is lowered by decreaseCountdown and reset through setCountdown.
	 */
	private int countDow = 60;
	private HBProgressDialog progressDialog;

	// Accessors used by the watcher, countdown, request and UI callback classes.
	public static int decreaseCountdown(ForgetPasswordActivity activity, int step) {
		// The compound assignment yields the new value: with countDow at 60 and a step of 1, this
		// returns 59.
		return activity.countDow -= step;
	}

	public static void updateSubmitState(ForgetPasswordActivity activity) {
		activity.updateSubmitState();
	}

	public static void onSendResult(ForgetPasswordActivity activity, Result result) {
		activity.onSendResult(result);
	}

	public static int setCountdown(ForgetPasswordActivity activity, int value) {
		activity.countDow = value;
		return value;
	}

	public static AQuery getQuery(ForgetPasswordActivity activity) {
		return activity.query;
	}

	public static void onResetResult(ForgetPasswordActivity activity, Result result) {
		activity.onResetResult(result);
	}

	public static void startCountdown(ForgetPasswordActivity activity) {
		activity.startCountdown();
	}

	public static int getCountdown(ForgetPasswordActivity activity) {
		return activity.countDow;
	}

	public static Runnable getCountdownTask(ForgetPasswordActivity activity) {
		return activity.countdownTask;
	}

	public static HBProgressDialog getProgressDialog(ForgetPasswordActivity activity) {
		return activity.progressDialog;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.yqh_activity_forget_pwd);
		query = new AQuery(this);
		// Next starts disabled, and only updateSubmitState enables it.
		query.id(R.id.next).enabled(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// contentView is called here explicitly and must run before the lines below, because it
		// creates query.
		contentView();
		setHeadIcon(3);
		query.id(R.id.common_header_back).clicked(this);
		query.id(R.id.next).clicked(this);
		query.id(R.id.reset_pwd_get_verify_code).clicked(this);
		query.id(R.id.common_header_title_layer).text(R.string.pwd_re_set);
		// Both fields share one watcher, so a change in either one re-evaluates the Next button.
		query.id(R.id.reset_pwd_phone).getEditText().addTextChangedListener(inputWatcher);
		query.id(R.id.reset_pwd_verify_code).getEditText().addTextChangedListener(inputWatcher);
		successReceiver = new MyRegisterSuccessReceiver();
		WalletApplication.getApplication(this).addActivity(TAG, this);


	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.common_header_back:
			super.onBackPressed();
			break;
		case R.id.next:// 下一步
			checkVerifyCode();
			break;
		case R.id.reset_pwd_get_verify_code:
			// The phone number is checked before any request is sent; an invalid number only shows
			// a hint.
			if (!ValidityUtils.checkPhone(query.id(R.id.reset_pwd_phone)
					.getText().toString())) {
				fail(R.string.string_login_tip_phone_illegal);
				return;
			}
			sendVerifyCode();
			break;

		default:
			break;
		}
	}

	private TextWatcher inputWatcher = new ForgetPasswordWatcher(this);

	private void updateSubmitState() {
		// Next is enabled only when both the phone and code fields are non-empty; for example, a
		// phone number with a blank code keeps it disabled.
		if (!TextUtils.isEmpty(query.id(R.id.reset_pwd_phone).getText())
				&& !TextUtils.isEmpty(query.id(R.id.reset_pwd_verify_code)
						.getText())) {
			query.id(R.id.next).enabled(true);
		} else {
			query.id(R.id.next).enabled(false);
		}
	}

	private void sendVerifyCode() {
		// Hides the button text behind a spinner and locks the phone field and the button, so the
		// number cannot change while the code is being sent.
		query.id(R.id.reset_pwd_progress).visibility(View.VISIBLE);
		query.id(R.id.reset_pwd_get_verify_code_text).visibility(View.GONE);
		query.id(R.id.reset_pwd_get_verify_code).enabled(false);
		query.id(R.id.reset_pwd_phone).enabled(false);
		executeRequest(new SendVerifyCodeTask3(this,"",0,""));
	}
	
	@Override
	protected void registerDialogs() {
		// checkVerifyCode shows this dialog, so it must be created before Next is pressed.
		progressDialog = new HBProgressDialog(this, 1, R.string.password_confirm);
		registerDialog(progressDialog);
	}

	/**
	 * As a field initializer, this task exists before onCreate runs; helper classes get it through
	 * getCountdownTask.
	 */
	private final Runnable countdownTask = new CountdownTicker(this);

	private void startCountdown() {
			ui( new CountdownStarter(this));
	}
	
	private void onSendResult(final Result result) {
		ui(new VerifyCodeFailure(this, result));
	}

	private void checkVerifyCode() {
		// Relies on registerDialogs having already created progressDialog.
		progressDialog.setmMessage(getString(R.string.password_confirm));
		progressDialog.show();
		executeRequest(new CheckVerifyCodeTask(this,"",0,""));
	}

	private void onResetResult(final Result result) {
		ui( new CheckVerifyCodeFailure(this, result));
	}
	
	private MyRegisterSuccessReceiver successReceiver;
	
	@Override
	protected void onResume() {
		super.onResume();
		// Listens for the reset-success action; the receiver is released in onDestroy.
		registerReceiver(successReceiver, new IntentFilter("com.tormenex.licaio.RESETNEWPASSWORD_SUCCESSED"));
		StatService.onEventStart(this,TAG,"忘记密码页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(successReceiver);
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this,TAG,"忘记密码页面");
	}
	
}
