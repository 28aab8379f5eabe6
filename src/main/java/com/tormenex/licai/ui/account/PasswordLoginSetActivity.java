/*
 * Form for setting or resetting the login password, confirmed by an SMS verification code. Tapping
 * get-code checks the typed phone number, switches the tips area to the countdown area, disables
 * the button, and sends a code request. The countdown state is changed by the tick and start
 * runnables through the static accessors. Submitting checks the fields in a fixed order, shows a
 * progress dialog, and sends the new password with the code. The success and failure callbacks
 * dismiss that dialog before posting their runnables.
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
import com.tormenex.licai.utils.StringUtil;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.SendVerifyCodeTask;
import unnamed.CountdownStartRunnable2;
import unnamed.CountdownFailRunnable;
import unnamed.CountdownTickRunnable;
import unnamed.SetPasswordLoginTask;
import unnamed.PasswordSetSuccessRunnable;
import unnamed.PasswordSetFailRunnable;

/**
 * 安全设置充值/登录密码页面
 * 
 */
public class PasswordLoginSetActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = PasswordLoginSetActivity.class
			.getSimpleName();
	public static int REQUESTCODE = 10;
	//修改密码
	public static String UPDATE_SET  = "UPDATE";
	private AQuery query;
	private ProgressDialog progressDialog;
	/**
	 * Final and created once, so the same instance can be posted and later removed by the helpers.
	 */
	private final Runnable countdownRunnable = new CountdownTickRunnable(this);
	/**
	 * Starts at 60 and is changed only through the static accessors.
	 */
	private int countdown = 60;
	private String taskId = "TASK_ID_LOGIN_PASSWORD_SET";

	public static int setCountdown(PasswordLoginSetActivity activity, int countdown) {
		activity.countdown = countdown;
		return countdown;
	}

	public static AQuery getQuery(PasswordLoginSetActivity activity) {
		return activity.query;
	}

	public static void notifyResult(PasswordLoginSetActivity activity, Result result) {
		activity.handleResult(result);
	}

	/**
	 * Subtracts step and returns the new value. For example, 60 with step 1 gives 59.
	 */
	public static int decrementCountdown(PasswordLoginSetActivity activity, int step) {
		return activity.countdown -= step;
	}

	public static void tickCountdown(PasswordLoginSetActivity activity) {
		activity.startCountdown();
	}

	public static void notifySetSuccess(PasswordLoginSetActivity activity, Result result) {
		activity.handleSetSuccess(result);
	}

	public static Runnable getCountdownRunnable(PasswordLoginSetActivity activity) {
		return activity.countdownRunnable;
	}

	public static void notifySetFailure(PasswordLoginSetActivity activity, Result result) {
		activity.handleSetFailure(result);
	}

	public static int getCountdown(PasswordLoginSetActivity activity) {
		return activity.countdown;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	/**
	 * 加载页面
	 */
	@Override
	public void contentView() {
		setContentView(R.layout.ps_passwrod_login_set_activity);
		query = new AQuery(this);
		// PasswordLoginUpdateActivity launches this screen with type set to UPDATE_SET, which
		// selects the revise title. Any other value, or none, gets the set title.
		if (UPDATE_SET.equals(getIntent().getStringExtra("type"))) {
			query.id(R.id.tv_alert_txt_top).text(R.string.ps_obligatory_account_password_revise);
		} else {
			query.id(R.id.tv_alert_txt_top).text(R.string.ps_password_login_set_list);
		}
		query.id(R.id.tv_set_pwd_next_btn).clicked(this).id(R.id.tv_get_num).clicked(this).id(R.id.et_set_returning_password_first).getEditText();
		String userName = SharedPreferencesUtil.getUserMobile(this);
		// Pre-fills the username field with the stored mobile number when one exists.
		if (!StringUtil.isEmpty(userName)) {
			query.id(R.id.et_user_input_username).text(userName);
		}
	}

	/**
	 * 事件响应
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_get_num:
			// The number is trimmed before validation, so surrounding spaces do not cause a
			// rejection.
			if (!ValidityUtils.checkPhone(query.id(R.id.et_user_input_username).getText().toString().trim())) {
				fail(R.string.ps_obligatory_alert_number); // 请填写正确的手机号码
			} else {
				initContext();
			}
			break;
		case R.id.tv_set_pwd_next_btn:
			submitPassword(view);
			break;
		default:
			break;
		}
	}

	private void initContext() {
		// The button is disabled before the request, so repeated taps cannot send several code
		// requests.
		query.id(R.id.ll_sendmessage_tips).visibility(View.GONE);
		query.id(R.id.ll_sendmessage_time).visibility(View.VISIBLE);
		query.id(R.id.tv_get_num).enabled(false);
		String userId = SharedPreferencesUtil.getUserId(this);
		// The task receives the stored user id; the typed number is only validated.
		SendVerifyCodeTask task = new SendVerifyCodeTask(this, "", 0, "", userId);
		executeRequest(task);
	}

	private void startCountdown() {
		ui(new CountdownStartRunnable2(this));
	}

	private void handleResult(Result result) {
		ui(new CountdownFailRunnable(this, result));
	}

	/**
	 * 提交充值密码
	 */
	private void submitPassword(View view) {
		// Checks run in order and each failure returns at once, so only the first problem is
		// reported.
		if (TextUtils.isEmpty(query.id(R.id.et_user_input_username).getText())) {
			fail(getString(R.string.hb_please_enter_mobile));
			return;
		}
		if (TextUtils.isEmpty(query.id(R.id.et_set_returning_check_number).getText())) {
			fail(getString(R.string.hb_please_enter_verify_geticode));
			return;
		}
		// Emptiness is tested on untrimmed text but length on trimmed text. For example, "   "
		// passes here but trims to length 0 and fails the 6 to 16 check.
		if (TextUtils.isEmpty(query.id(R.id.et_set_returning_password_first).getText()) || TextUtils.isEmpty(query.id(R.id.et_set_returning_password_second).getText())) {
			fail(getString(R.string.please_enter_password));
			return;
		} else if (query.id(R.id.et_set_returning_password_first).getText().toString().trim().length() < 6 || query.id(R.id.et_set_returning_password_first).getText().toString().trim().length() > 16) {
			fail(getString(R.string.error_invaild_password));
			return;
		} else if (!query.id(R.id.et_set_returning_password_first).getText().toString().trim().equals(query.id(R.id.et_set_returning_password_second).getText().toString().trim())) {
			fail(getString(R.string.error_input_different_password));
			return;
		} else if (!ValidityUtils.LetterAndDigitOr(query.id(R.id.et_set_returning_password_first).getText().toString().trim())) {
			fail(getString(R.string.error_invaild_password_contain));
			return;
		} else {
			// A new dialog is made for each submit. The success and failure handlers dismiss
			// whichever one is current.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.hb_dialog_loading));
			progressDialog.show();
			// 网络请求
			requestSetPassword(view, query.id(R.id.et_set_returning_password_first).getText().toString().trim(), query.id(R.id.et_set_returning_check_number).getText().toString().trim());
		}
	}

	/**
	 * 请求数据
	 */
	private void requestSetPassword(View view, String firstRechargePwd, String firstMessageIdentifyCode) {
		// Hides the keyboard using the window token of the tapped view.
		hideSoftInput(view.getWindowToken());
		String userId = SharedPreferencesUtil.getUserId(this);
		SetPasswordLoginTask task = new SetPasswordLoginTask(this, taskId, 0, "", userId, firstRechargePwd, firstMessageIdentifyCode);
		executeRequest(task);
	}

	private void handleSetSuccess(Result result) {
		// Relies on submitPassword having created progressDialog before the request went out.
		progressDialog.dismiss();
		ui(new PasswordSetSuccessRunnable(this, result));
	}

	private void handleSetFailure(Result result) {
		progressDialog.dismiss();
		ui(new PasswordSetFailRunnable(this, result));
	}

}
