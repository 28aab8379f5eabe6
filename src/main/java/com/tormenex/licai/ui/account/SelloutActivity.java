/*
 * Shows a product name in the header and a button that opens a customer-service conversation,
 * along with an indicator for unread messages. The indicator reflects an application-wide flag,
 * which is read in onResume and handled by the receiver while the screen is in the foreground.
 * Tapping the button clears that flag. For a user with a stored mobile it then runs
 * MeiqiaFetchTask2 behind a progress dialog, and the static handle methods hide the progress and
 * post runnables to the UI. A guest skips the request and goes straight to MQConversationActivity.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.MeiqiaFetchTask2;
import unnamed.MeiqiaStartRunnable;
import unnamed.MeiqiaOpenRunnable;
import unnamed.NewMessageReceiver2;

public class SelloutActivity extends BaseActivity implements View.OnClickListener{

	public static final String EXTRA_PRODUCT_NAME = "com.tormenex.licai.ui.account.SelloutActivity.EXTRA_PRODUCT_NAME";

	private String productName;
	private AQuery query;
	private ProgressDialog progressDialog;
	/**
	 * Created once for each activity instance; it is registered in onResume and unregistered in
	 * onPause, so it receives broadcasts only between those two calls.
	 */
	private BroadcastReceiver receiver = new NewMessageReceiver2(this);

	// 供请求任务和界面回调访问
	public static void handleResult(SelloutActivity activity, Result result) {
		activity.onRequestDone(result);
	}

	public static void handleEntity(SelloutActivity activity, MeiqiaEntity entity) {
		activity.onMeiqiaResult(entity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new AQuery(this);
		productName = getIntent().getStringExtra(EXTRA_PRODUCT_NAME);
		query.id(R.id.head_title).text(productName).id(R.id.head_close).clicked(this)
				.id(R.id.btnOpenMQ).clicked(this).id(R.id.head_back).clicked(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The flag is re-read on every resume because it may have changed while the receiver was
		// unregistered.
		boolean has = ((WalletApplication) this.getApplication()).isHasMessage();
		hasMessage(has);
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("new_msg_received_action"));
	}
	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
	}
	
	@Override
	public void contentView() {
		setContentView(R.layout.activity_sellout);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_back:
				onBackPressed();
				break;
			case R.id.head_close:
				onBackPressed();
				break;
			case R.id.btnOpenMQ:
				// The flag is cleared first and the indicator is redrawn from it before the
				// conversation is started.
				WalletApplication.getApplication(this).setHasMessage(false);
				hasMessage(WalletApplication.getApplication(this).isHasMessage());
				initContext();
				break;
		}
	}
	
	public void hasMessage(boolean has) {
		// When there are messages, noMessage becomes INVISIBLE (keeping its space) and
		// imageMessage becomes VISIBLE. When there are none, noMessage is VISIBLE and imageMessage
		// is GONE.
		query.id(R.id.noMessage).visibility(has ? View.INVISIBLE : View.VISIBLE)
				.id(R.id.imageMessage).visibility(has ? View.VISIBLE : View.GONE);
	}

	private void initContext() {
		// A missing or empty stored mobile counts as a guest, because TextUtils.isEmpty treats
		// null as empty.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			//游客
			startActivity(new Intent(this, MQConversationActivity.class));
		}else {
			requestMeiqia();
		}
	}
	
	private void requestMeiqia() {
		showProgress(true);
		executeRequest(new MeiqiaFetchTask2(this, "" , 0, ""));
	}
	
	private void onMeiqiaResult(final MeiqiaEntity entity) {
		// Progress is hidden on the calling thread before the follow-up work is posted through
		// ui(...).
		showProgress(false);
		ui(new MeiqiaStartRunnable(this, entity));
	}
	private void onRequestDone(final Result result) {
		showProgress(false);
		ui(new MeiqiaOpenRunnable(this));
	}
	
	
	private void showProgress(boolean isShow) {
		// The dialog is created lazily once, and the isShowing checks make repeated show or hide
		// calls do nothing extra.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.loading_customer_service));
		}
		if (isShow && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!isShow && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
}
