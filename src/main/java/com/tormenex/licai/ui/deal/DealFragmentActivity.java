/*
 * Hosts the transaction-record screen as a slide activity with one DealAllFragment page and a
 * hidden tab strip, plus a customer-service button whose icon shows a dot for unread messages. The
 * activity registers itself with WalletApplication in onCreate and removes itself in onDestroy.
 * The chat receiver and the StatService page event start in onResume and end in onPause, so both
 * are active only while the screen is in front. openMessages leads to bindContext, which either
 * opens the chat screen directly or runs a token task behind a progress dialog. That task's
 * outcome returns through onChatEntity or onRequestFailed.
 */
package com.tormenex.licai.ui.deal;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.ChatEntityRunnable;
import unnamed.ChatFailedRunnable;
import unnamed.ChatMessageReceiver;
import unnamed.ChatTokenTask;
import unnamed.DealFragmentClickListener;

public class DealFragmentActivity extends BaseSlideFragmentActivity {

	/**
	 * Created at construction and handed to showService in onCreate.
	 */
	private View.OnClickListener clickListener = new DealFragmentClickListener(this);
	private ProgressDialog progressDialog;
	private AQuery aQuery;
	/**
	 * Registered for new_msg_received_action only between onResume and onPause, so messages
	 * arriving while paused are not delivered to it.
	 */
	private BroadcastReceiver chatReceiver = new ChatMessageReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must exist before onResume calls hasMessage, which reads it.
		aQuery = new AQuery(this);

		setHeadIcon(1);
		setTitle(R.string.tab_deal_content);
		showService(clickListener);
		// Keyed by the simple class name, and onDestroy removes the same key, so both calls must
		// use the same string.
		WalletApplication.getApplication(this).addActivity(
				DealFragmentActivity.class.getSimpleName(), DealFragmentActivity.this);
	}

	private BaseFragment[] createFragments() {
		return new BaseFragment[] { new DealAllFragment() };
	}

	@Override
	public void setTabContent(HBTabView hbTabView) {
		hbTabView.setVisibility(View.GONE);
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter slideViewPageAdapter) {
		slideViewPageAdapter.setFragments(createFragments());
		// Index 0 is the only page, the DealAllFragment created in createFragments.
		slideViewPageAdapter.refreshViewByIndex(0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, DealFragmentActivity.class.getSimpleName(), "交易记录页面");
		LocalBroadcastManager.getInstance(this).registerReceiver(chatReceiver,
				new IntentFilter("new_msg_received_action"));
		// The stored flag is re-read on every resume so the badge also reflects messages that came
		// in while the receiver was unregistered.
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, DealFragmentActivity.class.getSimpleName(), "交易记录页面");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(chatReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(DealFragmentActivity.class
				.getSimpleName());
	}

	/**
	 * true shows the dot and removes the plain icon with GONE. false hides the dot (INVISIBLE keeps
	 * its space) and shows the icon.
	 */
	public void hasMessage(boolean hasMessage) {
		aQuery.id(R.id.iv_setting_service_point).visibility(hasMessage ? View.VISIBLE : View.INVISIBLE)
				.id(R.id.iv_setting_service).visibility(hasMessage ? View.GONE : View.VISIBLE);
	}

	private void bindContext() {
		// An empty or null stored mobile number opens the chat screen directly, with no token
		// request and no progress dialog.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			requestMeiqia();
		}
	}

	private void requestMeiqia() {
		showProgress(true);
		// The dialog is shown before the request. handleChatEntity and handleFailure each hide it
		// again, so whichever one runs closes it.
		executeRequest(new ChatTokenTask(this, "", 0, ""));
	}

	private void handleChatEntity(MeiqiaEntity chatEntity) {
		showProgress(false);
		ui(new ChatEntityRunnable(this, chatEntity));
	}

	private void handleFailure(Result result) {
		showProgress(false);
		ui(new ChatFailedRunnable(this));
	}

	/**
	 * The dialog is built on first use and then reused. The isShowing checks make repeated
	 * show(true) or show(false) calls no-ops.
	 */
	private void showProgress(boolean show) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.action_doing));
		}
		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * These static entry points let the listener, task and runnable classes reach the private chat
	 * methods.
	 */
	public static void openMessages(DealFragmentActivity dealFragmentActivity) {
		dealFragmentActivity.bindContext();
	}

	public static void onRequestFailed(DealFragmentActivity dealFragmentActivity, Result result) {
		dealFragmentActivity.handleFailure(result);
	}

	public static void onChatEntity(DealFragmentActivity dealFragmentActivity, MeiqiaEntity chatEntity) {
		dealFragmentActivity.handleChatEntity(chatEntity);
	}
}
