/*
 * Hosts the cash-out record list as a single slide page with the tab bar hidden, and adds a chat
 * entry to the header. showService installs a click listener for the header service button. The
 * static triggerMeiqia bridge calls bindContext, which opens the conversation directly when no
 * mobile number is stored and otherwise shows a progress dialog and runs a fetch task. The static
 * handleEntity and handleResult bridges hide that dialog and post runnables through ui. While
 * resumed, a local broadcast receiver and the message flag drive the unread indicator. A RESULT_OK
 * from any activity started from here closes this screen.
 */
package com.tormenex.licai.ui.account.turnoutcash;

import android.app.Activity;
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
import com.tormenex.licai.base.BaseSlideFragmentActivity.SlideViewPageAdapter;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import unnamed.CashRecordClickListener;
import unnamed.CashRecordMessageReceiver;
import unnamed.CashRecordMeiqiaTask;
import unnamed.CashRecordStartChatRunnable;
import unnamed.MeiqiaClientInfoRunnable;

/**
 * 转出记录页面
 */
public class CashRecordListActivity extends BaseSlideFragmentActivity {
	private AQuery query;
	/**
	 * Created lazily by setLoading on its first call.
	 */
	private ProgressDialog progressDialog;
	/**
	 * listener var
	 */
	private View.OnClickListener clickListener = new CashRecordClickListener(this);
	/**
	 * broadcast var
	 */
	private BroadcastReceiver messageReceiver = new CashRecordMessageReceiver(this);

	/**
	 * Static bridge to the private bindContext for other classes.
	 */
	public static void triggerMeiqia(CashRecordListActivity activity) {
		activity.bindContext();
	}

	public static void handleResult(CashRecordListActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void handleEntity(CashRecordListActivity activity, MeiqiaEntity entity) {
		activity.showEntity(entity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new AQuery(this);
		setHeadIcon(1);
        setTitle(R.string.roll_out_take_record_title);
		// The header service button receives clickListener.
		showService(clickListener);
		// Registered under a string literal that onDestroy must repeat exactly.
		WalletApplication.getApplication(this).addActivity("CashRecordListActivity", this);
	}
	private BaseFragment[] createFragments(){
        return new BaseFragment[] { new CashRecordListFragment()};
    }
	@Override
	public void setTabContent(HBTabView hbTabView) {
		hbTabView.setVisibility(View.GONE);
	}
	@Override
	public void setFragmentContent(SlideViewPageAdapter mSlideViewPageAdapter) {
		 mSlideViewPageAdapter.setFragments(createFragments());
	     mSlideViewPageAdapter.refreshViewByIndex(0);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// The stats event name here must match the one in onPause so that start and end pair up.
		StatService.onEventStart(this, "DealFragmentActivity", "交易记录页面");
		// The receiver is registered while resumed and unregistered in onPause, so the two calls
		// stay balanced.
		LocalBroadcastManager.getInstance(this).registerReceiver(this.messageReceiver, new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "DealFragmentActivity", "交易记录页面");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(this.messageReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity("CashRecordListActivity");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any activity that returns RESULT_OK closes this screen. Other result codes are ignored.
		if(resultCode == Activity.RESULT_OK){
			finish();
		}
	}
	public void hasMessage(boolean b){
        // The icon becomes INVISIBLE, keeping its space, rather than GONE. There is no null check,
        // so this must not be called before onCreate sets query.
        query.id(R.id.img_tab_item_message_icon).visibility(b?View.INVISIBLE:View.VISIBLE).id(R.id.img_tab_item_message_point).visibility(b?View.VISIBLE:View.GONE);
    }
	private void bindContext(){
        // With no stored mobile number the conversation opens without the fetch and without the
        // progress dialog.
        if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
            startActivity(new Intent(this,MQConversationActivity.class));
        }else {
            requestMeiqia();
        }
    }
	 private void requestMeiqia() {
			// The dialog is shown before the request, and both outcome handlers hide it again.
			setLoading(true);
	        executeRequest(new CashRecordMeiqiaTask(this, "", 0, ""));
	    }
	 private void showEntity(MeiqiaEntity entity) {
			setLoading(false);
			// The fetched entity is handed to the runnable.
			ui(new MeiqiaClientInfoRunnable(this,entity));
		}
	    private void showResult(Result result) {
	    	setLoading(false);
	    	// The Result is not read. Only the dialog is hidden and the chat runnable posted.
	    	ui(new CashRecordStartChatRunnable(this));
		}
	    private void setLoading(boolean isLoading){
	    	// Repeated calls are harmless: show runs only when the dialog is hidden and dismiss
	    	// only when it is showing. A first call with false just creates the dialog.
	    	if (progressDialog == null){
	    		progressDialog = new ProgressDialog(this);
	    		progressDialog.setMessage(getString(R.string.general_submit));
	    	}
	    	if (isLoading && !progressDialog.isShowing())
	    		progressDialog.show();
	    	else if (!isLoading && progressDialog.isShowing())
	    		progressDialog.dismiss();
	    }
}
