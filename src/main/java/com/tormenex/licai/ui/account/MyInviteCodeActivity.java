/*
 * Screen that takes a phone number as the invite code, checks it, and submits it. Text entry goes
 * through a PhoneTextWatcher. A Next tap runs the checks and, if they pass, shows the progress
 * dialog and runs a submit task. Task results come back through notifyResult or notifyDone, each
 * of which posts a runnable to the UI thread. The static accessors give those separate helper
 * classes access to this activity's private fields and handlers.
 */
package com.tormenex.licai.ui.account;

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
import com.tormenex.licai.utils.ValidityUtils;

import unnamed.PhoneTextWatcher;
import unnamed.MyInviteCodeSubmitTask;
import unnamed.InviteCodeFailRunnable;
import unnamed.InviteCodeSuccessRunnable;

public class MyInviteCodeActivity extends BaseDialogActivity implements
		View.OnClickListener {
	public static final String TAG = MyInviteCodeActivity.class.getSimpleName();
	public static final String EXTRA_FROM_SETTING = "com.tormenex.licai.ui.account.MyInviteCodeActivity.EXTRA_FROM_SETTING";
	public static final int EXTRA_FROM_SETTING_FLAG = 0;
	public final static int REQUEST_AUTH = 11;
	/**
	 * Created in contentView; the helper classes read it through getQuery.
	 */
	private AQuery query;
	private String phoneNumber;
	private HBProgressDialog progressDialog;
	/**
	 * Built at construction and attached to the phone field in contentView, so it exists before
	 * the layout does.
	 */
	private TextWatcher phoneWatcher = new PhoneTextWatcher(MyInviteCodeActivity.this);

	public static AQuery getQuery(MyInviteCodeActivity activity) {
		return activity.query;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use it in one expression.
	 */
	public static String setPhoneNumber(MyInviteCodeActivity activity, String phoneNumber) {
		activity.phoneNumber = phoneNumber;
		return phoneNumber;
	}

	public static void notifyDone(MyInviteCodeActivity activity, Result result) {
		activity.handleDone(result);
	}

	public static HBProgressDialog getProgressDialog(MyInviteCodeActivity activity) {
		return activity.progressDialog;
	}

	public static void notifyResult(MyInviteCodeActivity activity, Result result) {
		activity.handleResult(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Builds the layout before setHeadIcon runs.
		contentView();
		setHeadIcon(3);
		// Registered under TAG here and removed under the same key in onDestroy.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	/**
	 * 加载页面
	 */
	@Override
	public void contentView() {
		setContentView(R.layout.hb_activity_myinvitecode);
		query = new AQuery(this);
		// Must run after setContentView, because AQuery resolves ids against the layout just set.
		query.id(R.id.tv_alert_txt_top).text(R.string.hb_txt_reiernext);
		query.id(R.id.edittext_phone_number).getEditText().addTextChangedListener(phoneWatcher);
		// The top alert is hidden only when the launching intent carries EXTRA_FROM_SETTING equal
		// to 0. Without the extra, initContext sees -1 and the alert is shown.
		query.id(R.id.tv_alert_txt_top).visibility(initContext() ? View.GONE : View.VISIBLE).id(R.id.btn_return).clicked(this).id(R.id.btn_next_step).clicked(this);
	}

	private boolean initContext() {
		// The default of -1 differs from EXTRA_FROM_SETTING_FLAG, so a missing extra counts as not
		// from settings.
		return getIntent().getIntExtra(EXTRA_FROM_SETTING, -1) == EXTRA_FROM_SETTING_FLAG;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_return:
			finish();
			break;
		case R.id.btn_next_step:
			// Emptiness is checked first, so each failure gets its own message. Empty input gives
			// hb_error_inviteinput, and a non-empty number that fails checkPhone gives
			// hb_error_inviteinvid.
			if (TextUtils.isEmpty(query.id(R.id.edittext_phone_number).getText())) {
				fail(R.string.hb_error_inviteinput);
			} else if (ValidityUtils.checkPhone(query.id(R.id.edittext_phone_number).getText().toString())) {
				submitInviteCode();
			} else {
				fail(R.string.hb_error_inviteinvid);
			}
			break;
		default:
			break;
		}

	}

	private void submitInviteCode() {
		// Relies on registerDialogs having already created progressDialog.
		progressDialog.show();
		MyInviteCodeSubmitTask task = new MyInviteCodeSubmitTask(this, "", 0, "");
		executeRequest(task);
	}
	
	private void handleResult(Result result) {
		// Result callbacks are not assumed to arrive on the main thread, so UI changes are handed
		// to ui().
		ui(new InviteCodeFailRunnable(this, result));
	}

	private void handleDone(Result results) {
		ui(new InviteCodeSuccessRunnable(this));
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1, R.string.hb_loading);
		registerDialog(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts a timed page event. The matching onEventEnd in onPause uses the same TAG and
		// label, so the pair brackets each visible period.
		StatService.onEventStart(MyInviteCodeActivity.this, TAG, "填写邀请码页面");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(MyInviteCodeActivity.this, TAG, "填写邀请码页面");
	}

}
