/*
 * Hosts one exchange-ticket list page inside the sliding-fragment base activity, hides its tab
 * bar, and puts a customer-service button in the header. Clicking that button clears the app-wide
 * unread flag. It then either opens the chat screen at once, when no mobile number is stored, or
 * runs a background request first and opens the chat from that request's result or error handler
 * on the UI thread. A local broadcast receiver listens for new-message events only between
 * onResume and onPause. The unread marker is refreshed from application state on each resume, and
 * one lazily built progress dialog covers the request.
 */
package com.tormenex.licai.ui.account.exchange;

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
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.base.BaseSlideFragmentActivity.SlideViewPageAdapter;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.ExchangeTicketMeiqiaTask;
import unnamed.ExchangeTicketChatStarter;
import unnamed.ExchangeTicketChatLauncher;
import unnamed.ExchangeTicketMessageReceiver;

/**
 * 兑换券
 */
public class ExchangeTickeActivity extends BaseSlideFragmentActivity implements View.OnClickListener {


	/**
	 * Built in initView; hasMessage skips marker updates while this is still null.
	 */
	private AQuery aQuery;

	/**
	 * Key used to register this activity with the application in onCreate and to remove it in
	 * onDestroy; both calls must use the same key.
	 */
	public static final String TAG = "CashCouponActivity";	//标签
	public static String EXTRA_TAG = "com.tormenex.licai.ui.account.coupon.ExchangeTickeActivity.EXTRA_TAG";

	/**
	 * Static bridge to the private showProgress, so code holding only an activity reference can
	 * toggle the dialog.
	 */
	public static void setLoading(ExchangeTickeActivity activity, boolean show) {
		activity.showProgress(show);
	}

	/**
	 * Routes a successful chat-info result to handleMeiqiaEntityResult, which does not read the
	 * entity's contents.
	 */
	public static void handleMeiqiaEntity(ExchangeTickeActivity activity, MeiqiaEntity entity) {
		activity.handleMeiqiaEntityResult(entity);
	}

	/**
	 * Routes a failure result to handleMeiqiaError.
	 */
	public static void handleResult(ExchangeTickeActivity activity, Result result) {
		activity.handleMeiqiaError(result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration happens before the views are set up, so the activity is tracked even while
		// initView is running.
		WalletApplication.getApplication(this).addActivity(TAG, ExchangeTickeActivity.this);
		initView();
	}

	/**
	 * Builds a fresh array on each call holding the one list fragment, so index 0 is the only
	 * page.
	 */
	private BaseFragment[] createFragments() {
		BaseFragment[] mFragments = new BaseFragment[] { new ExchangeTicketFragment() };
		return mFragments;
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter fragmentAdapter) {
		fragmentAdapter.setFragments(createFragments());
		// Index 0 is the single fragment created above.
		fragmentAdapter.refreshViewByIndex(0);
	}

	@Override
	public void setTabContent(HBTabView tabView) {
		// With only one page, the tab bar serves no purpose and stays hidden.
		tabView.setVisibility(View.GONE);
	}

	private void initView() {
		aQuery = new AQuery(this);
		// 设置标题
		setHeadIcon(1);
		setTitle(R.string.myinfo_title_exchange_ticket);
		aQuery.id(R.id.textMsg).visibility(View.VISIBLE)
				.clicked(this);
	}

	@Override
	protected void onDestroy() { // 销毁
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		/* 联系客服 */
		case R.id.textMsg:
			// 点击联系客服 小圆点消失
			WalletApplication.getApplication(ExchangeTickeActivity.this)
					.setHasMessage(false);
			// Re-reads the flag that was just set to false, so the red dot hides and the plain
			// icon shows.
			hasMessage(WalletApplication.getApplication(
					ExchangeTickeActivity.this).isHasMessage());

			bindContext();
			break;
		default:
			break;
		}

	}

	/**
	 * 切换未读消息标记
	 */
	public void hasMessage(boolean status) {
		if (aQuery != null) {
			// Exactly one of the two markers is visible: true shows the red mark and hides the
			// plain one, and false does the reverse.
			aQuery.id(R.id.img_mark).visibility(status ? View.GONE : View.VISIBLE);
			aQuery.id(R.id.img_red_mark).visibility(status ? View.VISIBLE : View.GONE);
		}
	}

	private void bindContext() {
		String mobile = SharedPreferencesUtil
				.getUserMobile(ExchangeTickeActivity.this);
		// With no stored mobile, the chat opens straight away without a request; otherwise the
		// chat is opened from the request callbacks.
		if (TextUtils.isEmpty(mobile)) {
			Intent mqIntent = new Intent(ExchangeTickeActivity.this, MQConversationActivity.class);
			startActivity(mqIntent);
		} else {
			requestMeiqia();
		}
	}

	/**
	 * Task id passed with the chat-info request.
	 */
	private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";

	private void requestMeiqia() {
		// The dialog is shown before the request is queued, so the user sees loading while the
		// lookup runs.
		showProgress(true);
		executeRequest(new ExchangeTicketMeiqiaTask(this, meiqiaTaskId, 0, ""));
	}

	private void handleMeiqiaEntityResult(MeiqiaEntity meiqiaResult) {
		// Opens the chat through a runnable posted to the UI thread; the entity is not inspected
		// here.
		ui(new ExchangeTicketChatStarter(this));
	}

	private void handleMeiqiaError(Result result) {
		// A failed lookup still leads to a chat screen, through a different runnable.
		ui(new ExchangeTicketChatLauncher(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(
				ExchangeTickeActivity.this).isHasMessage());
		// Registered here and unregistered in onPause, so new-message broadcasts reach the
		// activity only while it is in the foreground.
		LocalBroadcastManager.getInstance(ExchangeTickeActivity.this).registerReceiver(messageReceiver,
				new IntentFilter("new_msg_received_action"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		//记得要注销
		LocalBroadcastManager.getInstance(ExchangeTickeActivity.this).unregisterReceiver(messageReceiver);
	}

	//监听
	private BroadcastReceiver messageReceiver = new ExchangeTicketMessageReceiver(this);

	private ProgressDialog progressDialog;

	/**
	 * Creates the dialog once with the loading text and afterwards only changes its visibility;
	 * the isShowing checks turn a repeated show or hide into a no-op.
	 */
	private void showProgress(boolean isshow) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.load_more_msg));
		}
		if (isshow && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!isshow && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
