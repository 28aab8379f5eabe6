/*
 * Lets the user submit a verification code for the phone number bound to the account. onCreate
 * reads that number from shared preferences and shows it, formatted, in a disabled field. A text
 * watcher on the code field re-checks whether the submit button may be enabled. The send-code
 * button validates the number and runs one request task, and the submit button shows a progress
 * dialog and runs a second task. Those tasks, the watcher and the posted runnables reach this
 * activity's private state through the static bridges, and the results go back to the screen
 * through ui(...).
 */
package com.tormenex.licai.ui.account;

import android.app.Activity;
import android.content.Intent;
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
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.ModifyPhoneTextWatcher;
import unnamed.ModifyPhoneCaptchaTask;
import unnamed.ModifyPhoneRefreshRunnable;
import unnamed.ModifyPhoneStartCountdownRunnable;
import unnamed.ModifyPhoneFailRunnable;
import unnamed.ModifyPhoneVerifyCodeTask;
import unnamed.ModifyPhoneSuccessRunnable;
import unnamed.ModifyPhoneDismissFailRunnable;

/**
 * 修改绑定手机
 * 
 */
public class ModifyPhoneActivity extends BaseDialogActivity implements
		View.OnClickListener {
	public static final String TAG = "ModifyPhoneActivity";
	private AQuery query;
	private HBProgressDialog progressDialog;
	private String phone;
	/**
	 * Starts at 60. Helper classes replace it with setCountdown and lower it by a given step with
	 * decreaseCountdown.
	 */
	private int countdown = 60;
	private TextWatcher phoneWatcher = new ModifyPhoneTextWatcher(this);
	/**
	 * Held in a final field, so every call to getCountdownTask returns the same Runnable object.
	 */
	private final Runnable countdownRunnable = new ModifyPhoneRefreshRunnable(this);

	/**
	 * Static bridges. The watcher, tasks and runnables live in another package and cannot touch
	 * private members, so they read and change this activity's state and call its private methods
	 * through these.
	 */
	public static AQuery getQuery(ModifyPhoneActivity a) { return a.query; }
	public static HBProgressDialog getProgressDialog(ModifyPhoneActivity a) { return a.progressDialog; }
	public static String getPhone(ModifyPhoneActivity a) { return a.phone; }
	public static Runnable getCountdownTask(ModifyPhoneActivity a) { return a.countdownRunnable; }
	public static int getCountdown(ModifyPhoneActivity a) { return a.countdown; }
	public static void setCountdown(ModifyPhoneActivity a, int seconds) { a.countdown = seconds; }
	public static void decreaseCountdown(ModifyPhoneActivity a, int step) { a.countdown -= step; }
	public static void updateButtonState(ModifyPhoneActivity a) { a.updateButtonState(); }
	public static void resetSubmitUi(ModifyPhoneActivity a, Result result) { a.resetSubmitUi(result); }
	public static void showSubmitResult(ModifyPhoneActivity a, Result result) { a.showSubmitResult(result); }
	public static void resetCodeUi(ModifyPhoneActivity a, Result result) { a.resetCodeUi(result); }
	public static void showCodeResult(ModifyPhoneActivity a, Result result) { a.showCodeResult(result); }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		// The stored number is not checked here; the send-code branch of onClick validates it
		// before any request is made.
		phone = SharedPreferencesUtil.getBindingPhone(mContext);
		// query is created only in contentView, so this chain relies on the base class having
		// called contentView during super.onCreate; otherwise query is still null here.
		query.id(R.id.head_back) // 关闭按钮
				.clicked(this).id(R.id.modify_phone_sure_button) // 提交
				.clicked(this).id(R.id.modify_phone_send_code) // 发送验证码
				.clicked(this).id(R.id.head_title) // 标题
				.text(R.string.txt_modify_phone).id(R.id.old_phone_no) // 原手机号
				.text(FormatUtil.formatterPhone(phone)).enabled(false);

		// 设置输入内容监听
		query.id(R.id.modify_phone_code).getEditText()
				.addTextChangedListener(phoneWatcher);
		// Registers this screen under TAG; onDestroy removes the same key.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1,
				R.string.txt_loading_processed);
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_modify_phone);
		query = new AQuery(this);
		// Submit starts disabled; in the shown code, updateButtonState is what enables it, once
		// both fields have text.
		query.id(R.id.modify_phone_sure_button).enabled(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.head_back:
			ModifyPhoneActivity.super.onBackPressed();
			break;

		case R.id.modify_phone_sure_button:
			checkVerifyCode();
			break;

		case R.id.modify_phone_send_code:
			// A number that fails ValidityUtils.checkPhone shows the error and leaves the switch,
			// so no code request is sent.
			if (!ValidityUtils.checkPhone(phone)) {
				fail(R.string.err_400_19);
				break;
			}
			sendVerifyCode();
			break;
		}
	}

	/**
	 * 输入变化
	 */
	private void updateButtonState() {
		// Both the old-number field and the code field must be non-empty. For example, a shown
		// number with an empty code field leaves submit disabled. The text watcher reaches this
		// through the static updateButtonState bridge.
		boolean canSubmit = !TextUtils.isEmpty(query.id(R.id.old_phone_no)
				.getText()) && !TextUtils.isEmpty(query.id(R.id.modify_phone_code).getText());
		query.id(R.id.modify_phone_sure_button).enabled(canSubmit);
	}

	/**
	 * 获取验证码
	 */
	private void sendVerifyCode() {
		// Swaps the button label for a spinner and disables the send button and the number field,
		// so further taps cannot start a second code request while this one is pending.
		query.id(R.id.modify_phone_progress).visibility(View.VISIBLE);
		query.id(R.id.modify_phone_send_code_text).visibility(View.GONE);
		query.id(R.id.modify_phone_send_code).enabled(false);
		query.id(R.id.old_phone_no).enabled(false);
		executeRequest(new ModifyPhoneCaptchaTask(this, "", 0, ""));
	}

	private void resetSubmitUi(Result result) {
		ui(new ModifyPhoneStartCountdownRunnable(this));
	}

	private void showSubmitResult(Result result) {
		// Passes the result on to the failure runnable posted through ui(...).
		ui(new ModifyPhoneFailRunnable(this, result));
	}

	/**
	 * 提交验证码
	 */
	private void checkVerifyCode() {
		// The message is reset on every submit before the dialog is shown and the verify task is
		// executed.
		progressDialog.setmMessage(getString(R.string.txt_loading_processed));
		progressDialog.show();
		executeRequest(new ModifyPhoneVerifyCodeTask(this, "", 0, ""));
	}

	private void resetCodeUi(Result result) {
		ui(new ModifyPhoneSuccessRunnable(this));
	}

	private void showCodeResult(Result result) {
		ui(new ModifyPhoneDismissFailRunnable(this, result));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts a statistics event keyed by TAG with a fixed label; onPause ends it with the same
		// key and label, so the two calls must stay matched.
		StatService.onEventStart(this, TAG,
				"\u4fee\u6539\u7ed1\u5b9a\u624b\u673a\u9875\u9762");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG,
				"\u4fee\u6539\u7ed1\u5b9a\u624b\u673a\u9875\u9762");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 10 together with RESULT_OK passes RESULT_OK back to the caller; any
		// other result still closes the screen through onBackPressed.
		if (requestCode == 10
				&& resultCode == Activity.RESULT_OK) {
			ModifyPhoneActivity.this.setResult(Activity.RESULT_OK);
		}
		onBackPressed();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry added under TAG in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

}
