/*
 * Checks the current trade password before allowing a change. The entered password is MD5-hashed
 * and sent with the stored mobile number. A submitting flag blocks a second request until the
 * helpers reset it. The retrieve link leads users whose ID card is validated to the get-back
 * screen. All other users get a dialog offering a call to customer service. Returning from the
 * get-back screen closes this activity.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.utils.secret.MD5;

import unnamed.CheckPasswordCashTask;
import unnamed.PasswordReviseAllowedRunnable;
import unnamed.PasswordReviseFailRunnable;

/**
 * 个人中心修改交易密码
 */
public class PasswordReviseActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = PasswordReviseActivity.class
			.getSimpleName();
	private AQuery query;
	private HBBaseDialog dialog;
	private ProgressDialog progressDialog;
	/**
	 * Set when a check is sent. Helpers clear it through setSubmitting, and until then further
	 * submits are ignored.
	 */
	private boolean submitting = false;

	public static ProgressDialog getProgressDialog(PasswordReviseActivity activity) {
		return activity.progressDialog;
	}

	public static void notifyResult(PasswordReviseActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static boolean setSubmitting(PasswordReviseActivity activity, boolean submitting) {
		activity.submitting = submitting;
		return submitting;
	}

	public static void notifyFailure(PasswordReviseActivity activity, Result result) {
		activity.handleFailure(result);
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
		setContentView(R.layout.ps_passwrod_revise_activity);
		query = new AQuery(this);
		query.id(R.id.tv_alert_txt_top).text(R.string.ps_password_revise).id(R.id.tv_revise_pwd_next_btn).clicked(this).id(R.id.tv_get_pwd_back).clicked(this);
		// Created once per layout; helpers reach it through getProgressDialog.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.hb_dialog_loading));
	}

	/**
	 * 事件响应
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_get_pwd_back:
			// Only an ID-card validation value of exactly "Y" opens the get-back screen. Any other
			// value, or none, shows the call dialog.
			if (!initContext()) {
				showGetBackDialog();
			} else {
				startActivityForResult(new Intent(this,
						PasswordReviseGetBackActivity.class), 1000);// 转到修改充值密码找回界面
			}
			break;
		// These two ids belong to the dialog's buttons. They reach this handler because
		// showGetBackDialog registers this activity as the dialog's click listener.
		case R.id.apply_cash_cancel:
			dialog.dismiss();
			break;
		case R.id.apply_cash_commit:
			dialog.dismiss();
			Uri uri = Uri.parse("tel:" + getString(R.string.customer_number));
			// ACTION_CALL places the call directly, which on Android requires the CALL_PHONE
			// permission.
			startActivity(new Intent(Intent.ACTION_CALL, uri));
			break;
		case R.id.tv_revise_pwd_next_btn:
			if (TextUtils.isEmpty(query.id(R.id.et_set_returning_password).getText())) {
				fail(R.string.please_enter_password);
			} else {
				hideSoftInput(view.getWindowToken());
				submitRevise();
			}
			break;
		default:
			break;
		}
	}
	
	private boolean initContext() {
		return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}

	/**
	 * 无实名制电话不同引导
	 */
	private void showGetBackDialog() {
		dialog = new HBBaseDialog(this);
		dialog.hasTitle(true);
		dialog.setDialogTitle(getString(R.string.hb_alert_title_cutomer));
		dialog.setContent(getString(R.string.ps_password_cash_revise_getback_content), Gravity.CENTER);
		dialog.setButtonText(getString(R.string.hb_alert_dialog_cancel), getString(R.string.hb_alert_dialog_ok));
		dialog.setPhoneVisble(View.VISIBLE);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setClickListener(this);
		dialog.show();
	}

	/**
	 * 校验当前密码
	 */
	private void submitRevise() {
		String userName = SharedPreferencesUtil.getUserMobile(this);
		String passwordFirst = query.id(R.id.et_set_returning_password).getText().toString().trim();
		// Nothing is sent when a check is already pending or when no mobile number is stored, and
		// no message is shown in either case.
		if (!submitting && !TextUtils.isEmpty(userName)) {
			// Only the MD5 hash of the trimmed password is sent.
			String password = MD5.md5(passwordFirst);
			submitting = true;
			requestRevise(userName, password);
		}
	}

	private void requestRevise(String userName, String password) {
		progressDialog.show();
		CheckPasswordCashTask task = new CheckPasswordCashTask(this, "", 0, "", userName, password);
		executeRequest(task);
	}

	private void handleResult(Result result) {
		ui(new PasswordReviseAllowedRunnable(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Finishes for any request and result code, so coming back from the get-back screen closes
		// this one too.
		finish();
	}
	
	private void handleFailure(Result result) {
		// The failure runnable receives the Result, while the allowed runnable receives only the
		// activity.
		ui(new PasswordReviseFailRunnable(this, result));
	}

}
