/*
 * Lets the user bind a mobile number with an SMS code. contentView sets up the layout and disables
 * the submit button, and updateSubmitEnabled turns it on only while both the mobile field and the
 * code field hold text. The send-code button checks the number with ValidityUtils.checkPhone,
 * shows the countdown view, locks both fields and starts a request. Submit shows the loading
 * dialog and starts a bind-code request, and bindMobile starts a third request. Each result comes
 * in through a static forwarder and is handed to ui() as a Runnable built around this activity.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.MobileTextWatcher;
import unnamed.BindingSuccessRunnable;
import unnamed.BindingFailRunnable;
import unnamed.SendVerifyCodeTask2;
import unnamed.CountdownRunnable;
import unnamed.BindSuccessTask;
import unnamed.BindCodeResultTask;
import unnamed.SendBindCodeTask;
import unnamed.SendBindCodeSuccessTask;
import unnamed.SendBindCodeFailTask;
import unnamed.BindMobileTask;

/**
 * 绑定手机号Activity
 * @ClassName: BindingMobileActivity
 */
public class BindingMobileActivity extends BaseDialogActivity implements View.OnClickListener {

	public static final int REQUEST_BINDING = 10;
	private HBProgressDialog loadingDialog;
	/**
	 * Starts at 60; outside this initialiser it is read, set or decreased by a given step only
	 * through the static methods below.
	 */
	private int countdownSeconds = 60;
	private AQuery query;

	private TextWatcher inputWatcher = new MobileTextWatcher(this);

	/**
	 * Final, so getCountdownRunnable always returns the same instance.
	 */
	private final Runnable countdownRunnable = new CountdownRunnable(this);

	public static AQuery getQuery(BindingMobileActivity a) { return a.query; }
	public static HBProgressDialog getLoadingDialog(BindingMobileActivity a) { return a.loadingDialog; }
	public static Runnable getCountdownRunnable(BindingMobileActivity a) { return a.countdownRunnable; }
	public static int getCountdown(BindingMobileActivity a) { return a.countdownSeconds; }
	public static void setCountdown(BindingMobileActivity a, int seconds) { a.countdownSeconds = seconds; }
	public static void decreaseCountdown(BindingMobileActivity a, int step) { a.countdownSeconds -= step; }
	public static void updateSubmitEnabled(BindingMobileActivity a) { a.updateSubmitEnabled(); }
	public static void handleSendCodeSuccess(BindingMobileActivity a, Result result) { a.onSendCodeSuccess(result); }
	public static void handleSendCodeFailure(BindingMobileActivity a, Result result) { a.onSendCodeFailed(result); }
	public static void handleSendBindCodeSuccess(BindingMobileActivity a, Result result) { a.onSendBindCodeSuccess(result); }
	public static void handleSendBindCodeFailure(BindingMobileActivity a, Result result) { a.onSendBindCodeFailed(result); }
	public static void requestBindMobile(BindingMobileActivity a) { a.bindMobile(); }
	public static void handleBindMobileSuccess(BindingMobileActivity a, Result result) { a.onBindMobileSuccess(result); }
	public static void handleBindError(BindingMobileActivity a, Result result) { a.onBindErrorDone(result); }

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		// query is assigned only in contentView, which this method does not call, so contentView
		// must have run before this line. The chain routes the close, submit and send-code buttons
		// to onClick, sets the title, and attaches inputWatcher to the mobile field.
		query.id(R.id.iv_authandhead_close).clicked(this).id(R.id.btn_binding_submit).clicked(this).id(R.id.btn_send_code).clicked(this).id(R.id.tv_authandhead_title).text(R.string.input_mobile).id(R.id.et_binding_mobile).getEditText().addTextChangedListener(inputWatcher);// 手机号
		// The code field is enabled and watched as well, so updateSubmitEnabled sees changes in
		// either field.
		query.id(R.id.et_auth_idcard).enabled(true).getEditText().addTextChangedListener(inputWatcher);// 验证码

		// Registered under "BindingMobileActivity"; onDestroy removes the same key, so the two
		// strings must match.
		WalletApplication.getApplication(this).addActivity("BindingMobileActivity", this);
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity("BindingMobileActivity");
	}

	@Override protected void registerDialogs() {
		loadingDialog = new HBProgressDialog(this, 1, R.string.binding_message);
		registerDialog(loadingDialog);
	}

	@Override public void contentView() {
		setContentView(R.layout.activity_auth_and_mobile);
		query = new AQuery(this);
		// Submit starts disabled and is enabled only once both fields have text.
		query.id(R.id.btn_binding_submit).enabled(false);// 提交按钮
	}

	@Override public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_binding_submit:// 提交
			sendBindCode();
			break;
		case R.id.btn_send_code:// 发送短信验证码
			// An invalid number only shows an error; no request is sent and the fields stay
			// editable.
			if (!ValidityUtils.checkPhone(query.id(R.id.et_binding_mobile).getText().toString()))
				fail(R.string.phone_number_error);
			else {
				sendVerifyCode();
			}
			break;
		case R.id.iv_authandhead_close:// 关闭绑定手机页面

			// Closing reports RESULT_CANCELED and calls the base onBackPressed directly.
			setResult(RESULT_CANCELED);
			super.onBackPressed();
			break;
		default:
			break;
		}
	}

	private void updateSubmitEnabled() {
		// Both fields must be non-empty; for example, a number with an empty code leaves submit
		// disabled.
		boolean enabled = !TextUtils.isEmpty(query.id(R.id.et_binding_mobile).getText()) && !TextUtils.isEmpty(query.id(R.id.et_auth_idcard).getText());
		query.id(R.id.btn_binding_submit).enabled(enabled);
	}

	private void sendVerifyCode() {
		// Before the request starts, the countdown text replaces the code label and both fields
		// are disabled, so the number cannot be edited while the code is being sent.
		query.id(R.id.tv_binding_countdown).visibility(View.VISIBLE);
		query.id(R.id.tv_binding_code).visibility(View.GONE);
		query.id(R.id.et_auth_idcard).enabled(false);// 禁用验证码输入框
		query.id(R.id.et_binding_mobile).enabled(false);// 禁用手机号输入框
		executeRequest(new SendVerifyCodeTask2(this, "", 0, ""));
	}

	private void onSendCodeSuccess(final Result result) {
		ui(new BindSuccessTask(this));
	}

	private void onSendCodeFailed(final Result result) {
		ui(new BindCodeResultTask(this, result));
	}

	private void sendBindCode() {
		// The message is set back to the binding text before every show of the shared loading
		// dialog.
		loadingDialog.setmMessage(getString(R.string.binding_message));
		loadingDialog.show();
		executeRequest(new SendBindCodeTask(this, "", 0, ""));
	}

	private void onSendBindCodeSuccess(final Result result) {
		ui(new SendBindCodeSuccessTask(this));
	}

	private void onSendBindCodeFailed(final Result result) {
		ui(new SendBindCodeFailTask(this, result));
	}

	/**
	 * Starts the bind request without touching loadingDialog; that dialog is shown by
	 * sendBindCode.
	 */
	private void bindMobile() {
		executeRequest(new BindMobileTask(this, "", 0, ""));
	}

	private void onBindMobileSuccess(final Result result) {
		ui(new BindingSuccessRunnable(this));
	}

	private void onBindErrorDone(final Result result) {
		ui(new BindingFailRunnable(this, result));
	}

}
