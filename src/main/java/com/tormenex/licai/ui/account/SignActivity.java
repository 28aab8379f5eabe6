/*
 * Sign-in screen that registers itself with the application under its name. As soon as the layout
 * is set it shows a progress dialog and asks the server for the current user's sign-in state.
 * Clicking view 2131362783 shows the same dialog again and sends the sign-in request for the
 * stored user id. Both requests report back through the public static bridges, which forward to
 * private handlers that hand the follow-up work to ui(). Neither handler here dismisses the
 * dialog, which helpers can reach through getProgressDialog.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.Sign;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.SignUserTask;
import unnamed.SignCompleteRunnable;
import unnamed.SignFailRunnable;
import unnamed.CurrentSignTask;
import unnamed.SignResultRunnable;
import unnamed.SignErrorRunnable;

/**
 * 签到页面
 */
public class SignActivity extends BaseActivity implements View.OnClickListener {

	private AQuery query;
	private ProgressDialog progressDialog;

	/**
	 * Key under which onCreate registers this activity with WalletApplication.
	 */
	private String activityName = "SignActivity";

	/**
	 * These public static accessors exist because the helper classes in another package cannot
	 * reach the private members directly.
	 */
	public static ProgressDialog getProgressDialog(SignActivity activity) {
		return activity.progressDialog;
	}

	public static AQuery getQuery(SignActivity activity) {
		return activity.query;
	}

	public static void onSignDone(SignActivity activity, Result result) {
		activity.onSignDone(result);
	}

	public static void onSignStatusFailed(SignActivity activity, Result result) {
		activity.onSignStatusFailed(result);
	}

	public static void onSignStatusLoaded(SignActivity activity, Sign result) {
		activity.onSignStatusLoaded(result);
	}

	public static void onSignError(SignActivity activity, Result result) {
		activity.onSignError(result);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(activityName, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_sign);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		// The dialog is shown and the status request sent before the AQuery below is built, so
		// query is set up while that request is outstanding.
		progressDialog.show();
		requestCurrentSign();
		query = new AQuery(this);
		query.id(2131362777).text(R.string.sign);
		query.id(2131362783).clicked(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362783:
			progressDialog.show();
			initContext();
			break;
		default:
			break;
		}
	}
	private void initContext() {
		// The user id is read at click time, so each sign-in uses whatever user id is stored at
		// that moment.
		String userId = SharedPreferencesUtil.getUserId(SignActivity.this);
		executeRequest(new SignUserTask(this, "", 0, "", userId));
	}

	private void onSignDone(Result result) {
		ui(new SignCompleteRunnable(this));
	}

	private void onSignStatusFailed(Result result) {
		ui(new SignFailRunnable(this, result));
	}
	// 请求服务器是否可以签到
	private void requestCurrentSign() {
		// Uses the same stored user id as the sign-in request, so the status shown and the sign-in
		// sent refer to one user.
		String userId = SharedPreferencesUtil.getUserId(this);
		executeRequest(new CurrentSignTask(this, "", 0, "", userId));
	}

	private void onSignStatusLoaded(Sign result) {
		ui(new SignResultRunnable(this, result));
	}

	private void onSignError(Result result) {
		ui(new SignErrorRunnable(this, result));
	}
}
