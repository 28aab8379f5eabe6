/*
 * Shows the user's expiring points in a list, with a rules dialog and a chat shortcut in the
 * header. contentView builds the screen, shows a loading dialog and queues two requests through
 * executeRequest: an ExpireFetchTask for the list and an IntegralExplainTask for the rules text.
 * Their results come back through the static hooks onExpireLoaded, onExpireFailed, onExplainLoaded
 * and onDetailFailed. Each hook hides the dialog and hands a runnable to ui. Pull-to-refresh
 * queues the list request again through refreshIntegral. The other public static methods let the
 * helper classes read and set this activity's private fields.
 */
package com.tormenex.licai.ui.account.integral;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.SignRuleDialog;
import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.entity.IntegralExprirelBean;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBListView;

import unnamed.ExpireRefreshListener;
import unnamed.ExpireOpenMeiqiaRunnable;
import unnamed.ExpireOpenMeiqiaChatRunnable;
import unnamed.ExpireMessageReceiver;
import unnamed.ExpireFetchTask;
import unnamed.ExpireLoadRunnable;
import unnamed.IntegralExpireFailRunnable;
import unnamed.IntegralExplainTask;
import unnamed.IntegralExplainResultRunnable;
import unnamed.IntegralExpireErrorRunnable;
import unnamed.IntegralExpireAdapter;
import unnamed.IntegralMeiqiaTask2;

/**
 * Implements OnClickListener so that both header views send their taps to onClick.
 */
public class IntegralExpireActivity extends BaseActivity implements
		View.OnClickListener {

	private ListView listView;
	private PullToRefreshScrollView refreshView;
	// 显示数据为控时的界面
	private View emptyView;
	public static final String TAG = "IntegralExpireActivity";
	private IntegralExplainlEntity explainEntity;
	private QuickAdapter<IntegralExprirelBean> expireAdapter;
	private AQuery query;
	private ProgressDialog loadingDialog;
	private SignRuleDialog signRuleDialog;
	/**
	 * Built with the activity so it can act on this screen; it only receives broadcasts between
	 * onResume and onPause.
	 */
	private BroadcastReceiver messageReceiver = new ExpireMessageReceiver(this);

	/**
	 * Static bridge used by the helper classes, which hold the activity but cannot call its
	 * private showLoading.
	 */
	public static void toggleLoading(IntegralExpireActivity act,
			boolean show, String msg) {
		act.showLoading(show, msg);
	}

	/**
	 * Returns the entity it stores so a caller can assign and use it in one expression. Until this
	 * sets a non-null value, taps on head_right_text do nothing.
	 */
	public static IntegralExplainlEntity setExplainEntity(
			IntegralExpireActivity act, IntegralExplainlEntity entity) {
		act.explainEntity = entity;
		return entity;
	}

	/**
	 * Starts the explanation request again through requestIntegralExplain.
	 */
	public static void requestExplain(IntegralExpireActivity act) {
		act.requestIntegralExplain();
	}

	public static PullToRefreshScrollView getRefreshView(IntegralExpireActivity act) {
		return act.refreshView;
	}

	public static View getEmptyView(IntegralExpireActivity act) {
		return act.emptyView;
	}

	public static AQuery getQuery(IntegralExpireActivity act) {
		return act.query;
	}

	/**
	 * Builds expireAdapter through initAdapter. expireAdapter stays null until this is
	 * called.
	 */
	public static void initAdapter(IntegralExpireActivity act) {
		act.initAdapter();
	}

	public static QuickAdapter<IntegralExprirelBean> getExpireAdapter(
			IntegralExpireActivity act) {
		return act.expireAdapter;
	}

	public static ListView getExpireListView(IntegralExpireActivity act) {
		return act.listView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered under the key "IntegralExpireActivity"; onDestroy removes it with the same
		// string, so the two keys must stay equal.
		WalletApplication.getApplication(this).addActivity("IntegralExpireActivity", this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.bh_account_f_integral_expire);
		query = new AQuery(this);
		setHeadIcon(1);
		setTitle(R.string.header_item_integral_more);
		// The numeric id here is the same constant onClick switches on; if one changes, the other
		// must change with it.
		query.id(2131362482).visibility(View.VISIBLE)
				.clicked(this).id(R.id.head_right_text).clicked(this);
		emptyView = findViewById(R.id.empty_view);
		listView = (HBListView) findViewById(R.id.hb_listview);
		// One dialog covers both requests. Every result path calls showLoading(false), so the
		// first response to come back closes it, whichever request it belongs to.
		showLoading(true, getString(R.string.loading_order));
		// 加载可过期的积分
		initContext();
		// 加载过期的说明
		requestIntegralExplain();

		refreshView = (PullToRefreshScrollView) findViewById(R.id.scrollview);
		// PULL_FROM_START allows only the pull-down gesture. The listener gets the activity so it
		// can call refreshIntegral.
		refreshView.setMode(Mode.PULL_FROM_START);
		refreshView.setOnRefreshListener(new ExpireRefreshListener(this));
	}

	/**
	 * Used for the first load and for every refresh; each call queues a new ExpireFetchTask.
	 */
	private void initContext() {
		// 加载可过期的积分
		executeRequest(new ExpireFetchTask(this,
				"TASK_GET_INTEGRAL_DETAIL", 0, ""));
	}

	public static void refreshIntegral(IntegralExpireActivity act) {
		act.initContext();
	}

	public static void onExpireLoaded(final IntegralExpireActivity act,
			final IntegralExprirelEntity entity) {
		act.showExpireList(entity);
	}

	/**
	 * Hides the dialog before the list runnable is handed to ui, so the dialog is closed even if
	 * building the list fails.
	 */
	private void showExpireList(final IntegralExprirelEntity entity) {
		showLoading(false, getString(R.string.loading_order));
		ui(new ExpireLoadRunnable(this, entity));
	}

	public static void onExpireFailed(final IntegralExpireActivity act,
			final Result result) {
		act.showExpireError(result);
	}

	/**
	 * The failure path also closes the dialog, so a failed list request cannot leave the screen
	 * blocked.
	 */
	private void showExpireError(final Result result) {
		showLoading(false, getString(R.string.loading_order));
		ui(new IntegralExpireFailRunnable(this, result));
	}

	private void requestIntegralExplain() {

		executeRequest(new IntegralExplainTask(this,
				"TASK_GET_INTEGRAL_DETAIL", 0, ""));
	}

	public static void onExplainLoaded(final IntegralExpireActivity act,
			final IntegralExplainlEntity entity) {
		act.showExplain(entity);
	}

	/**
	 * The explanation result closes the same shared dialog as the list result.
	 */
	private void showExplain(final IntegralExplainlEntity entity) {
		showLoading(false, getString(R.string.loading_order));
		ui(new IntegralExplainResultRunnable(this, entity));
	}

	public static void onDetailFailed(final IntegralExpireActivity act,
			final Result result) {
		act.showExplainError(result);
	}

	private void showExplainError(final Result result) {
		showLoading(false, getString(R.string.loading_order));
		ui(new IntegralExpireErrorRunnable(this, result));
	}

	/**
	 * Creates only the adapter for listview_item_integral_expire rows.
	 */
	private void initAdapter() {
		expireAdapter = new IntegralExpireAdapter(this, this,
				R.layout.listview_item_integral_expire);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 2131362482:
			// 跳转到消息的页面
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			openMeiqiaChat();
			break;
		case R.id.head_right_text:
			// explainEntity stays null until the explanation result arrives, so taps before then
			// are ignored. A new SignRuleDialog is built on each tap, and Html.fromHtml renders
			// the markup in getPointDeclare.
			if(explainEntity!=null){
				signRuleDialog = new SignRuleDialog(this);
				signRuleDialog.setCanceledOnTouchOutside(true);
				signRuleDialog.setTitleString(getString(R.string.sign_rules));
				signRuleDialog.setContentSpanned(Html.fromHtml(explainEntity
						.getPointDeclare()));
				signRuleDialog.show();
			}
			break;
		}
	}

	/**
	 * Fills an empty-state view, which must contain imageView1, textView1 and textView2. textView2
	 * is made visible because it can be hidden in the layout.
	 */
	public void setDataNullView(View view) {
		((ImageView) view.findViewById(R.id.imageView1))
				.setImageResource(R.drawable.sign_expire_no);
		((TextView) view.findViewById(R.id.textView1))
				.setText(R.string.sign_expire_no_str);
		((TextView) view.findViewById(R.id.textView2)).setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.textView2)).setText(R.string.sign_expire_no_str_one);
	}

	/**
	 * true shows head_right_icon_news and hides head_right_icon; false does the reverse. If query
	 * is not set yet, the call does nothing.
	 */
	public void hasMessage(boolean hasMessage) {
		if (query != null) {
			query.id(R.id.head_right_icon).visibility(
					hasMessage ? View.GONE : View.VISIBLE);
			query.id(R.id.head_right_icon_news).visibility(
					hasMessage ? View.VISIBLE : View.GONE);
		}
	}

	private void openMeiqiaChat() {
		// With no stored mobile number, MQConversationActivity opens at once. Otherwise a
		// TASKID_MEIQIA_P request runs first, and both its success and failure paths hand a
		// runnable to ui.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			requestMeiqia();
		}
	}

	private void requestMeiqia() {
		// Reuses the shared dialog. Its message is only set when the dialog is first created, so
		// once it exists this call shows the earlier text.
		showLoading(true, getString(R.string.notice_login_info));
		executeRequest(new IntegralMeiqiaTask2(this,
				"TASKID_MEIQIA_P", 0, ""));
	}

	public static void onMeiqiaLoaded(final IntegralExpireActivity act,
			final MeiqiaEntity entity) {
		act.showMeiqiaEntity(entity);
	}

	private void showMeiqiaEntity(final MeiqiaEntity entity) {
		// The entity is not passed on; the runnable gets only the activity.
		ui(new ExpireOpenMeiqiaRunnable(this));
	}

	public static void onMeiqiaFailed(final IntegralExpireActivity act,
			final Result result) {
		act.showMeiqiaError(result);
	}

	private void showMeiqiaError(final Result result) {
		ui(new ExpireOpenMeiqiaChatRunnable(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Registered here and unregistered in onPause, so each registration is matched and
		// broadcasts are only handled while the screen is in the foreground.
		LocalBroadcastManager.getInstance(this).registerReceiver(
				messageReceiver, new IntentFilter("new_msg_received_action"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				messageReceiver);
	}

	/**
	 * Creates the dialog on first use and sets its message only then. show and dismiss only run
	 * when the state actually changes, so repeated calls with the same flag do nothing.
	 */
	private void showLoading(final boolean show, final String msg) {
		if (null == loadingDialog) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(msg);
			loadingDialog.setCanceledOnTouchOutside(false);
		}
		if (show && !loadingDialog.isShowing()) {
			loadingDialog.show();
		} else if (!show && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must use the same key that onCreate used with addActivity.
		WalletApplication.getApplication(this).DeleteAcitivity("IntegralExpireActivity");
	}
}
