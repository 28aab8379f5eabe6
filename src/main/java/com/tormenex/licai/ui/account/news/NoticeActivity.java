/*
 * Hosts two tabs: an AnnouncementFragment at index 0 and a NewsFragment at index 1. Both get the
 * same arguments bundle. On every resume the int extra under EXTRA_TAG picks which tab is
 * selected; for example 1 selects the NewsFragment tab. The header icon clears the message flag
 * and then starts the chat flow, going through NoticeMeiqiaTask when a mobile number is stored. A
 * receiver for "new_msg_received_action" is active only between onResume and onPause. onCreate
 * registers the activity with WalletApplication and onDestroy removes it.
 */
package com.tormenex.licai.ui.account.news;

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
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.NoticeMeiqiaTask;
import unnamed.NoticeOpenChatRunnable;
import unnamed.NoticeChatRunnable;
import unnamed.NoticeMessageReceiver;

public class NoticeActivity extends BaseSlideFragmentActivity implements
		View.OnClickListener {

	/**
	 * Callers put the tab index here as an int; 0 selects announcements and 1 selects the news
	 * tab.
	 */
	public static String EXTRA_TAG = "com.tormenex.licai.ui.account.news.NoticeActivity.EXTRA_TAG";
	public static final String TAG = "NoticeActivity";
	private AQuery query;
	private String meiqiaTaskId="TASK_ID_TASK_MEIQIA";
	private BroadcastReceiver messageReceiver = new NoticeMessageReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered under "NoticeActivity"; onDestroy removes it with the same key.
		WalletApplication.getApplication(this).addActivity("NoticeActivity", this);
		query = new AQuery(this);
		setHeadIcon(1);
		setTitle(R.string.account_header_title_notice);
		// Same numeric id that onClick switches on; both places must change together.
		query.id(2131362482).clicked(this);
	}

	private BaseFragment[] createFragments() {
		// The array positions are the indexes onResume selects: 0 for AnnouncementFragment and 1
		// for NewsFragment.
		BaseFragment[] fragments = new BaseFragment[2];
		AnnouncementFragment announcementFragment = new AnnouncementFragment();
		NewsFragment newsFragment = new NewsFragment();
		Bundle bundle = new Bundle();
		// Copies the intent's tab index, or 0 if it is missing, under
		// AnnouncementFragment.EXTRA_TAG. The same Bundle object goes to both fragments.
		bundle.putInt(AnnouncementFragment.EXTRA_TAG, getIntent().getIntExtra(
				EXTRA_TAG, 0));
		announcementFragment.setArguments(bundle);
		newsFragment.setArguments(bundle);
		fragments[0] = announcementFragment;
		fragments[1] = newsFragment;
		return fragments;
	}

	@Override
	public void setTabContent(HBTabView tabView) {
		tabView.setContentView(R.array.zixuns);
		tabView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter mAdapter) {
		mAdapter.setFragments(createFragments());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362482:
			//跳转到消息的页面
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			bindContext();
			break;
		}
	}
	
	public void hasMessage(boolean hasMessage) {
		if (query != null) {
			query.id(R.id.head_right_icon).visibility(
					hasMessage ? View.GONE : View.VISIBLE);
			query.id(R.id.head_right_icon_news).visibility(
					hasMessage ? View.VISIBLE : View.GONE);
		}
	}

	private void bindContext() {
		// With no stored mobile number the chat screen opens directly. Otherwise NoticeMeiqiaTask
		// runs first; unlike IntegralExpireActivity, no loading dialog is shown for it.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			//进入聊天界面
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			requestMeiqia();
		}

	}
  //检测后台
    private void requestMeiqia() {
        executeRequest(new NoticeMeiqiaTask(this,meiqiaTaskId,0,""));
	}


  public static void onMeiqiaReady(final NoticeActivity act,final MeiqiaEntity entity){
      act.showMeiqiaReady(entity);
  }
	private void showMeiqiaReady(MeiqiaEntity entity) {
	   // The entity is not passed on; the runnable gets only the activity.
	   ui(new NoticeOpenChatRunnable(this));
	}
	
    public static void onMeiqiaError(final NoticeActivity act,final Result result){
      act.showMeiqiaFailure(result);
    }
	private void showMeiqiaFailure(Result result) {
		// The failure path also hands a runnable to ui, so the flow still gets a result when the
		// request fails.
		ui(new NoticeChatRunnable(this));
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the selected tab goes back to the intent's choice each time the
		// activity returns. Any value other than 0 or 1 falls back to tab 0.
		switch (getIntent().getIntExtra(EXTRA_TAG, 0)) {
		case 0:
			getmTabView().setCheckViewByIndex(0);
			getmViewPager().setCurrentItem(0);
			break;
		case 1:
			getmTabView().setCheckViewByIndex(1);
			getmViewPager().setCurrentItem(1);
			break;
		default:
			getmTabView().setCheckViewByIndex(0);
			getmViewPager().setCurrentItem(0);
			break;
		}
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Registered here and unregistered in onPause, so each registration is matched.
		LocalBroadcastManager.getInstance(this).registerReceiver(
				messageReceiver, new IntentFilter("new_msg_received_action"));
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity("NoticeActivity");
	}
	
}
