/*
 * Shows the user's points page: a banner, a pull-to-refresh product grid, links to expiring points
 * and spending detail, and a customer-service button. Each onResume shows the loading dialog,
 * cancels pending tasks under two ids, and starts two requests: one for the "maybe" list and one
 * for the points list. Each request has a success handler and an error handler that hide the
 * dialog and post a UI runnable. Views and paging state (page, pageSize, hasMore) are reached by
 * helper classes through static accessors. The customer-service flow clears the unread flag and
 * then opens chat either directly or after a request, and a local broadcast receiver is registered
 * only between onResume and onPause.
 */
package com.tormenex.licai.ui.account.integral;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.IntegralListEntity;
import com.tormenex.licai.entity.IntegralListMayBeEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.PruductIntegralListBean;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerView;
import com.tormenex.licai.views.HBGridView;

import unnamed.IntegralItemClickListener;
import unnamed.IntegralBannerUrlListener;
import unnamed.IntegralBannerHandler;
import unnamed.IntegralMeiqiaTask;
import unnamed.IntegralOpenChatRunnable;
import unnamed.IntegralOpenChatAltRunnable;
import unnamed.IntegralNewMessageReceiver;
import unnamed.IntegralRefreshListener;
import unnamed.IntegralListTask;
import unnamed.IntegralListUpdater;
import unnamed.IntegralListErrorRunnable;
import unnamed.IntegralMayBeListTask;
import unnamed.IntegralMayBeListUpdater;
import unnamed.IntegralMayBeErrorRunnable;
import unnamed.IntegralProductAdapter;

/**
 * 我的积分
 */
public class IntegralActivity extends BaseActivity implements View.OnClickListener {

	private AQuery aQuery;
	public static final String TAG = "IntegralActivity";

	/**
	 * Looked up from the same id as refreshScrollView, so both fields hold one view; helpers reach
	 * it through getScrollView.
	 */
	private PullToRefreshScrollView scrollView;
	private HBGridView gridView;

	private PullToRefreshScrollView refreshScrollView;
	private View emptyView;

	/**
	 * Null until initAdapter is called through the static bridge; getListAdapter returns null
	 * before that.
	 */
	private QuickAdapter<PruductIntegralListBean> adapter;

	/* 页数 */
	private int page = 1;
	/* 每页显示的条数 */
	private int pageSize = 10;
	/**
	 * Paging flag; this class reads and writes it only through the static accessors.
	 */
	private boolean hasMore = true;
	private HBBannerView bannerView;

	/**
	 * Static accessors and bridges let helper classes read and change private state and call
	 * private handlers.
	 */
	public static int getPage(IntegralActivity activity) {
		return activity.page;
	}

	public static void setPage(IntegralActivity activity, int page) {
		activity.page = page;
	}

	/**
	 * Advances the page by count; for example, page 1 with count 1 becomes page 2.
	 */
	public static void addPage(IntegralActivity activity, int count) {
		activity.page += count;
	}

	public static int getPageSize(IntegralActivity activity) {
		return activity.pageSize;
	}

	public static boolean hasMore(IntegralActivity activity) {
		return activity.hasMore;
	}

	public static void setHasMore(IntegralActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	public static PullToRefreshScrollView getScrollView(IntegralActivity activity) {
		return activity.scrollView;
	}

	public static View getEmptyView(IntegralActivity activity) {
		return activity.emptyView;
	}

	public static AQuery getAQuery(IntegralActivity activity) {
		return activity.aQuery;
	}

	public static HBBannerView getBannerView(IntegralActivity activity) {
		return activity.bannerView;
	}

	public static Handler getHandler(IntegralActivity activity) {
		return activity.handler;
	}

	public static HBGridView getGridView(IntegralActivity activity) {
		return activity.gridView;
	}

	public static QuickAdapter<PruductIntegralListBean> getListAdapter(IntegralActivity activity) {
		return activity.adapter;
	}

	public static void initAdapter(IntegralActivity activity) {
		activity.initAdapter();
	}

	public static void triggerIntegralList(IntegralActivity activity) {
		activity.triggerIntegralList();
	}

	public static void showIntegralList(IntegralActivity activity, IntegralListEntity entity) {
		activity.handleIntegralList(entity);
	}

	public static void showResultError(IntegralActivity activity, Result result) {
		activity.handleError(result);
	}

	public static void showIntegralListMayBe(IntegralActivity activity, IntegralListMayBeEntity entity) {
		activity.handleIntegralListMayBe(entity);
	}

	public static void showBannerError(IntegralActivity activity, Result result) {
		activity.handleBannerError(result);
	}

	public static void showMeiqiaEntity(IntegralActivity activity, MeiqiaEntity entity) {
		activity.handleMeiqiaEntity(entity);
	}

	public static void showMeiqiaError(IntegralActivity activity, Result result) {
		activity.handleMeiqiaError(result);
	}

	public static void setLoading(IntegralActivity activity, boolean isShow, String message) {
		activity.setLoadingState(isShow, message);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only registers the activity here; the views are set up in contentView, which the base
		// activity drives.
		WalletApplication.getApplication(this).addActivity(TAG, IntegralActivity.this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.fragment_integral);
		aQuery = new AQuery(this);
		// 设置标题
		setHeadIcon(1);
		setTitle(R.string.integral);
		aQuery.id(R.id.textMsg).visibility(View.VISIBLE)
				.clicked(this);
		aQuery.id(R.id.integralExpiration).clicked(this);
		aQuery.id(R.id.last_integral_detailed_text).clicked(this);

		// The empty-state layout starts hidden.
		emptyView = this.findViewById(R.id.integral_empty_layout);

		emptyView.setVisibility(View.GONE);

		scrollView = (PullToRefreshScrollView) findViewById(R.id.integral_mall_scroll_view);

		// 商品列表
		gridView = (HBGridView) findViewById(R.id.pos_grid_view);
		bannerView = (HBBannerView) findViewById(R.id.banner_view);
		// The banner view starts with no data before its listener is attached.
		bannerView.refreshBannerView(null);
		bannerView.setOnItemUrlListener(bannerUrlListener);
		initBanner();
		// Making the grid non-focusable keeps it from taking focus inside the enclosing scroll
		// view.
		gridView.setFocusable(false);
		gridView.setOnItemClickListener(new IntegralItemClickListener(this));

		// 商品列表
		refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.integral_mall_scroll_view);
		// BOTH enables both the pull-down and the pull-up gesture; the attached listener decides
		// what each one does.
		refreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
		// 设置滑动监听
		refreshScrollView.setOnRefreshListener(new IntegralRefreshListener(this));
	}

	/**
	 * Cancelling first means repeated resumes do not stack duplicate requests.
	 */
	public void fetchData() {
		initContext();
		triggerIntegralList();
		requestIntegralList();
	}

	private HBBannerView.OnItemUrlListener bannerUrlListener = new IntegralBannerUrlListener(this);

	private void initContext() {
		// 多次重复刷新，防止之前的请求没有取消，先取消所有请求
		cancelTask("TASK_GET_BANNER");
		// Both cancellations happen before either new request is queued.
		cancelTask("TASK_GET_INTEGRAL_LIST");
	}

	/**
	 * 请求积分列表
	 */
	private void requestIntegralList() {
		// This request and the one in triggerIntegralList both use the id "TASK_GET_BANNER", the
		// same id initContext cancels.
		executeRequest(new IntegralListTask(this, "TASK_GET_BANNER", 0, ""));
	}

	private void handleIntegralList(IntegralListEntity entity) {
		// The message argument takes effect only when this call creates the dialog; by now
		// onResume has created it, so it stays the look-up text.
		setLoadingState(false, getString(R.string.look_up));
		ui(new IntegralListUpdater(this, entity));
	}

	private void handleError(Result result) {
		setLoadingState(false, getString(R.string.look_up));
		// Errors still hide the loading dialog, then hand the result to a UI runnable.
		ui(new IntegralListErrorRunnable(this, result));
	}

	private void triggerIntegralList() {
		// Queued before the points-list request in fetchData.
		executeRequest(new IntegralMayBeListTask(this, "TASK_GET_BANNER", 0, ""));
	}

	private void handleIntegralListMayBe(IntegralListMayBeEntity entity) {
		setLoadingState(false, getString(R.string.look_up));
		ui(new IntegralMayBeListUpdater(this, entity));
	}

	private void handleBannerError(Result result) {
		setLoadingState(false, getString(R.string.look_up));
		ui(new IntegralMayBeErrorRunnable(this, result));
	}

	/**
	 * Handler passed to helpers through getHandler; it keeps a reference to this activity.
	 */
	private Handler handler = new IntegralBannerHandler(this);

	private void initAdapter() {
		// The activity is passed twice, once as the owner for the adapter and once as its context.
		adapter = new IntegralProductAdapter(this, this, R.layout.item_position_mall);
	}



	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			/* 联系客服 */
			case R.id.textMsg:
				// 点击联系客服 小圆点消失
				WalletApplication.getApplication(IntegralActivity.this)
						.setHasMessage(false);

				// Re-reads the flag just cleared, so the red dot hides before the chat opens.
				hasMessage(WalletApplication.getApplication(
						IntegralActivity.this).isHasMessage());

				openMeiqiaChat();
				break;
			case R.id.integralExpiration: // 点击即将过期
				startActivity(new Intent(IntegralActivity.this, IntegralExpireActivity.class));
				break;
			case R.id.last_integral_detailed_text:	//点击更多
				startActivity(new Intent(IntegralActivity.this, IntegralExpensesDetailedActivity.class));
				break;
			default:
				break;
		}

	}

	/**
	 * 初始化banner
	 */
	private void initBanner() {
		bannerView.setInitHeight();
	}

	/**
	 * 切换未读消息标记
	 */
	public void hasMessage(boolean status) {
		// Exactly one marker is visible: true shows the red mark and false shows the plain one;
		// this does nothing before contentView creates aQuery.
		if (aQuery != null) {
			aQuery.id(R.id.img_mark).visibility(status ? View.GONE : View.VISIBLE);
			aQuery.id(R.id.img_red_mark).visibility(status ? View.VISIBLE : View.GONE);
		}
	}

	private void openMeiqiaChat() {
		String mobile = SharedPreferencesUtil.getUserMobile(IntegralActivity.this);
		// With no stored mobile, the chat opens directly; otherwise a lookup request runs first.
		if (TextUtils.isEmpty(mobile)) {
			Intent mqIntent = new Intent(IntegralActivity.this, MQConversationActivity.class);
			startActivity(mqIntent);
		} else {
			requestMeiqiaTask();
		}
	}

	private void requestMeiqiaTask() {
		// A click can only follow onResume, which has already created the dialog, so the load-more
		// text passed here is not applied.
		setLoadingState(true, getString(R.string.load_more_msg));
		executeRequest(new IntegralMeiqiaTask(this, "TASKID_MEIQIA_P", 0, ""));
	}

	private void handleMeiqiaEntity(MeiqiaEntity meiqiaResult) {
		// Both success and failure open a chat screen, through different runnables; neither
		// handler hides the loading dialog itself.
		ui(new IntegralOpenChatRunnable(this));
	}

	private void handleMeiqiaError(Result result) {
		ui(new IntegralOpenChatAltRunnable(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(
				IntegralActivity.this).isHasMessage());
		LocalBroadcastManager.getInstance(IntegralActivity.this).registerReceiver(messageReceiver,
				new IntentFilter("new_msg_received_action"));
		// Shown on every resume; the first call creates the dialog with the look-up text.
		setLoadingState(true, getString(R.string.look_up));
		// Data is reloaded on every resume, not only on first creation.
		fetchData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume.
		LocalBroadcastManager.getInstance(IntegralActivity.this).unregisterReceiver(messageReceiver);

	}

	private BroadcastReceiver messageReceiver = new IntegralNewMessageReceiver(this);
	private ProgressDialog progressDialog;

	/**
	 * The message and the touch-outside setting are applied only when the dialog is created; later
	 * calls only show or hide it.
	 */
	private void setLoadingState(boolean isShow, String message) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(message);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		if (isShow && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!isShow && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() { // 销毁
		super.onDestroy();
		// Uses the same TAG as onCreate so the registration is removed.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
