/*
 * Single-page container for the rights list, with its tab bar hidden and a top-right button that
 * opens the customer chat. The button clears the application-wide new-message flag and refreshes
 * the dot indicator. It then either opens the conversation screen directly or first runs a Meiqia
 * fetch task, whose outcome comes back through notifyMeiqia or notifyResult. While the screen is
 * resumed, a local broadcast receiver listens for new-message broadcasts so the indicator can
 * change.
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
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.MeiqiaFetchTask;
import unnamed.OpenMeiqiaChatRunnable;
import unnamed.OpenMeiqiaConversationRunnable;
import unnamed.NewMessageReceiver;

/**
 * 权证模块
 * 
 */
public class ObligatoryRightActivity extends BaseSlideFragmentActivity implements View.OnClickListener {
	
	public static final String TAG = ObligatoryRightActivity.class.getSimpleName();
	
	private AQuery query;

	public static void notifyResult(ObligatoryRightActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static void notifyMeiqia(ObligatoryRightActivity activity, MeiqiaEntity entity) {
		activity.handleMeiqia(entity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		query = new AQuery(this);
		setHeadIcon(1);
		setTitle(R.string.ps_commont_title_obligatory_right);
		// Only the right-action button gets a click handler here, and onClick handles only that
		// id.
		query.id(R.id.img_right_action).clicked(this);
	}
	
	@Override
	public void setTabContent(HBTabView tabView) {
		// There is a single fragment, so the tab bar is hidden.
		tabView.setVisibility(View.GONE);
	};

	@Override
	public void setFragmentContent(SlideViewPageAdapter adapter) {
		adapter.setFragments(createFragments());
		// Shows the one fragment at index 0 right away.
		adapter.refreshViewByIndex(0);
	}

	private BaseFragment[] createFragments() {
		return new BaseFragment[] { new ObligatoryRightFragment() };
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_right_action:
			// Clears the flag first, so the read-back on the next line is always false and the
			// plain-message icon shows.
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			bindContext();
			break;
		default:
			break;
		}
		
		
	}
	/**
	 * A true flag shows the red dot and hides the plain icon, and false does the reverse. The call
	 * is skipped while query has not been created yet.
	 */
	public void hasMessage(boolean flag) {
		if (query != null){
			query.id(R.id.img_dian_message).visibility(flag ? View.GONE : View.VISIBLE).id(R.id.img_red_dian).visibility(flag ? View.VISIBLE : View.GONE);
		}
	}
	
	 private void bindContext() {
		 // With no stored mobile, the conversation screen opens directly without a fetch.
		 // Otherwise the fetch runs first.
		 if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			 startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			requestMeiqia();
		}
	 }
	
	private void requestMeiqia() {
		// taskId is declared further down, but field initialisers run at construction, so it is
		// already set here.
		MeiqiaFetchTask task = new MeiqiaFetchTask(this, taskId, 0, "");
		executeRequest(task);
	}
	
	private String taskId = "TASK_ID_TASK_MEIQIA";
	private void handleMeiqia(MeiqiaEntity result) {
		// Both outcomes reach the UI through ui(), so their runnables run on the main thread.
		ui(new OpenMeiqiaChatRunnable(this));
	}
	private void handleResult(Result result) {
		ui(new OpenMeiqiaConversationRunnable(this));
	}
	
	private BroadcastReceiver messageReceiver = new NewMessageReceiver(this); 

	@Override
	protected void onResume() {
		super.onResume();
		// Broadcasts are not received while paused, so the indicator is re-read from the
		// application flag on each resume.
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Registered here and unregistered in onPause, so the receiver only acts while the screen
		// is in the foreground.
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action")); 
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
}
