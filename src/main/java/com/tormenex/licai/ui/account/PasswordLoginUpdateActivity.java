/*
 * Screen for changing the login password when the old one is known. It checks the old and new
 * fields, shows a progress dialog, and sends the old and new passwords with the stored user id.
 * The success and failure callbacks dismiss the dialog and post their runnables. "Forget password"
 * replaces this screen with PasswordLoginSetActivity in update mode.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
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
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.UpdatePasswordLoginTask;
import unnamed.UpdatePasswordSuccessRunnable;
import unnamed.UpdatePasswordFailRunnable;

/**
 * 安全设置修改充值/登录密码页面
 * 
 */
public class PasswordLoginUpdateActivity extends BaseActivity implements
		View.OnClickListener {
	public static final String TAG = PasswordLoginSetActivity.class.getSimpleName();
	private AQuery query;
	private ProgressDialog progressDialog;
	private String taskId = "TASK_ID_LOGIN_PASSWORD_UPDATE";

	public static void notifyResult(PasswordLoginUpdateActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static void notifyFailure(PasswordLoginUpdateActivity activity, Result result) {
		activity.handleFailure(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered with the application under TAG.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	// 加载页面
	@Override
	public void contentView() {
		setContentView(R.layout.ps_password_login_update_activity);
		query = new AQuery(this);
		query.id(R.id.tv_alert_txt_top).text(R.string.ps_password_login_update_title).id(R.id.btn_set_returning_submit).clicked(this).id(R.id.btn_forget_password).clicked(this);
	}

	// 事件响应
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_forget_password:
			Intent intent = new Intent(this, PasswordLoginSetActivity.class);
			// Opens the set screen in update mode so it shows the revise title. The finish call
			// then removes this screen from the back stack.
			intent.putExtra("type", PasswordLoginSetActivity.UPDATE_SET);
			startActivity(intent);
			finish();
			break;
		case R.id.btn_set_returning_submit:
			submitUpdate(view);
			break;
		default:
			break;
		}
	}

	/**
	 * 提交充值密码
	 */
	private void submitUpdate(View view) {
		// Any of the three fields empty gives the same "enter password" message.
		if (TextUtils.isEmpty(query.id(R.id.et_set_returning_old_num).getText()) || TextUtils.isEmpty(query.id(R.id.et_update_password_first).getText()) || TextUtils.isEmpty(query.id(R.id.et_update_password_second).getText())) {
			fail(getString(R.string.please_enter_password));
			return;
		} else if (query.id(R.id.et_update_password_first)
				.getText().toString().trim().length() < 6
				|| query.id(R.id.et_update_password_second).getText()
						.toString().trim().length() > 16) {
			fail(getString(R.string.error_invaild_password));
			return;
		} else if (!query.id(R.id.et_update_password_first).getText()
				.toString().trim()
				.equals(query.id(R.id.et_update_password_second).getText()
						.toString().trim())) {
			fail(getString(R.string.error_input_different_password));
			return;
		} else if (!ValidityUtils.LetterAndDigitOr(query.id(R.id.et_update_password_first).getText()
						.toString().trim())) {
			fail(getString(R.string.error_invaild_password_contain));
			return;
		} else {
			// 网络请求
			requestUpdate(view, query.id(R.id.et_update_password_first).getText().toString().trim(), query.id(R.id.et_set_returning_old_num).getText().toString().trim());
		}
	}

	/**
	 * 请求数据
	 */
	private void requestUpdate(View view, String firstRechargePwd,
			String firstInputOldPassword) {
		hideSoftInput(view.getWindowToken());
		// The dialog is created just before the request, so both handlers can dismiss it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.hb_dialog_loading));
		progressDialog.show();
		String userId = SharedPreferencesUtil.getUserId(this);
		UpdatePasswordLoginTask task = new UpdatePasswordLoginTask(this, taskId, 0, "", userId, firstRechargePwd, firstInputOldPassword);
		executeRequest(task);
	}

	private void handleResult(Result result) {
		progressDialog.dismiss();
		ui(new  UpdatePasswordSuccessRunnable(this, result));
	}
	
	private void handleFailure(Result result) {
		progressDialog.dismiss();
		ui(new  UpdatePasswordFailRunnable(this, result));
	}
}
