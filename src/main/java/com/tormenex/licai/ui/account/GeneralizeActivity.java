/*
 * Hosts a single GeneralizeFragment in a slide pager with the tab strip hidden. It also manages a
 * header message indicator that opens a customer conversation. Tapping the indicator clears the
 * application-wide message flag and redraws it. If no user mobile is stored,
 * MQConversationActivity opens at once; otherwise GetMeiqiaTask runs first, and its outcome comes
 * back through deliverMeiqia or deliverResult and is posted to the UI thread. While resumed, a
 * local broadcast receiver listens for new-message events.
 */
package com.tormenex.licai.ui.account;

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

import unnamed.GetMeiqiaTask;
import unnamed.StartMeiqiaConversationRunnable;
import unnamed.OpenMeiqiaConversationRunnable3;
import unnamed.NewMessageReceiver11;

public class GeneralizeActivity extends BaseSlideFragmentActivity implements View.OnClickListener {
	/** Log标签 */
	public static final String TAG = "GeneralizeActivity";

	/** Intent Extra: 每个Fragment Activity的TAG */
	public static String EXTRA_TAG = "com.tormenex.licai.ui.account.GeneralizeActivity.EXTRA_TAG";

	/** 查询美洽任务ID */
	private String meiqiaTaskId = "TASK_ID_TASK_MEIQIA";
	
	/** 消息广播接收器 */
	private BroadcastReceiver messageReceiver = new NewMessageReceiver11(this);

	/** AQuery */
	private AQuery query;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Registered under TAG; onDestroy removes the entry with the same key.
		WalletApplication.getApplication(this).addActivity(TAG, this);

		// 初始化根容器
		query = new AQuery(this);

		// 初始化页面
		setHeadIcon(1);
		setTitle(R.string.text_generalize);
		
		// Only the message icon gets this activity as click listener, and onClick handles that id
		// alone.
		query.id(R.id.iv_new_message).clicked(this);
	}

	/**
	 * 初始化Fragment
	 */
	private BaseFragment[] createFragments() {
		// An array of one, so the pager shows only GeneralizeFragment.
		BaseFragment[] fragments = new BaseFragment[1];
		fragments[0] = new GeneralizeFragment();
		return fragments;
	}

	@Override
	public void setTabContent(HBTabView tabView) {
		// Hidden because a single page needs no tabs.
		tabView.setVisibility(View.GONE);
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter slideViewPageAdapter) {
		slideViewPageAdapter.setFragments(createFragments());
		// Index 0 is the only page createFragments produces.
		slideViewPageAdapter.refreshViewByIndex(0);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_new_message:
				// 清除新消息标记并刷新消息视图
				WalletApplication.getApplication(this).setHasMessage(false);
				// Reading the flag back right after clearing it passes false, so hasMessage shows
				// the bottom icon and hides the other view.
				hasMessage( WalletApplication.getApplication(this).isHasMessage() );
				// 跳转到客服
				bindContext();
				break;
		}
	}
	
	/**
	 * 是否有消息更新和隐藏不同消息视图
	 * 
	 * @param hasMessage
	 */
	public void hasMessage(boolean hasMessage) {
		// Returns without change while query is still null, so a call before onCreate sets it does
		// nothing.
		if (query != null) {
			// The two views toggle in opposite directions: true hides iv_message_bottom and shows
			// the view with the numeric id, false does the reverse.
			query.id(R.id.iv_message_bottom).visibility(hasMessage ? View.GONE : View.VISIBLE)
				 .id(2131362484).visibility(hasMessage ? View.VISIBLE : View.GONE);
		}
	}
	
	/**
	 * 跳转到美洽咨询页面
	 */
	private void bindContext() {
		// The stored mobile number picks the path: empty or missing opens the conversation with no
		// user lookup, otherwise the backend is queried first.
		if (TextUtils.isEmpty( SharedPreferencesUtil.getUserMobile(this) )) {
			// 如果没有绑定手机号码，则不需要用户验证
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			requestMeiqia();
		}
	}
	
	/**
	 * 检查后台,获取用户的标识
	 */
	private void requestMeiqia() {
		// The fixed task id names the request for executeRequest; the task reports back through
		// the static deliver methods.
		executeRequest(new GetMeiqiaTask(this, meiqiaTaskId, 0, ""));
	}
	
	/**
	 * 处理查询失败的结果
	 * 
	 * @param result
	 */
	public static void deliverResult(GeneralizeActivity activity, Result result) {
		// Static entry point to the private failure handler, taking the activity as an argument.
		activity.handleResult(result);
	}
	
	/**
	 * 处理查询到的美洽信息
	 * 
	 * @param meiqia
	 */
	public static void deliverMeiqia(GeneralizeActivity activity, MeiqiaEntity meiqia) {
		activity.handleMeiqia(meiqia);
	}
	
	/**
	 * 处理美洽信息
	 * 
	 * @param meiqia
	 */
	private void handleMeiqia(final MeiqiaEntity meiqia) {
		// Posted through ui so the conversation start runs on the UI thread.
		ui(new StartMeiqiaConversationRunnable(this));
	}
	
	/**
	 * 处理结果
	 * 
	 * @param result
	 */
	private void handleResult(final Result result) {
		// A failed lookup follows the same pattern, posting OpenMeiqiaConversationRunnable3
		// through ui.
		ui(new OpenMeiqiaConversationRunnable3(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Refreshed on every resume so a flag set while the screen was paused shows at once.
		hasMessage( WalletApplication.getApplication(this).isHasMessage() );
		// Registered here and unregistered in onPause, so the receiver only runs while the screen
		// is in the foreground and is never registered twice.
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
																 new IntentFilter("new_msg_received_action"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
