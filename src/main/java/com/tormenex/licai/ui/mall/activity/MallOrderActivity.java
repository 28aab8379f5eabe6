/*
 * Shows the user's mall orders in a list inside a pull-to-refresh scroll view that can be pulled
 * from both ends. All loading goes through reloadOrderList. It cancels any running
 * "TASK_ID_GET_GOODS_LIST" request before starting a new FetchOrderListTask, so overlapping
 * reloads end with a single fetch. Results come back through static bridge methods and are applied
 * on the UI thread by OrderListUpdater or OrderRefreshCompleteRunnable. Paging state lives here as
 * pageIndex, pageSize and pullDown, and helper classes read and change it through static
 * accessors.
 */
package com.tormenex.licai.ui.mall.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.MallOrderListAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.MallOrderEntity;
import com.tormenex.licai.entity.MallOrderEntity.ListBean;
import com.tormenex.licai.views.HBListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderItemClickListener2;
import unnamed.OrderPullRefreshListener;
import unnamed.OrderListUpdater;
import unnamed.OrderRefreshCompleteRunnable;
import unnamed.FetchOrderListTask;

public class MallOrderActivity extends BaseActivity implements OnClickListener{
	public static final String TAG = "MallOrderActivity";
	private TextView titleView;

	private HBListView goodsList;
	private MallOrderListAdapter orderAdapter;
	
	/**
	 * This same list object is passed to the adapter's constructor and exposed through
	 * getOrderList.
	 */
	private List<ListBean> orderList = new ArrayList<ListBean>();
	
	private AQuery viewQuery;
	private LinearLayout contentLayout;
	private ImageView backImage;
	private PullToRefreshScrollView refreshView;
	/**
	 * Pages are numbered from 1. Each addPageIndex call adds its step, so two calls with step 1
	 * move the index from 1 to 3.
	 */
	private int pageIndex = 1;
	/**
	 * Read by helpers through getPageSize; nothing here changes it.
	 */
	private int pageSize = 10;
	private boolean hasMore = true;
	/**
	 * Starts true; only helpers change it, through setPullDown.
	 */
	private boolean pullDown = true;

	// Accessors used by the task, runnable and listener classes
	public static List<ListBean> getOrderList(MallOrderActivity activity) {
		return activity.orderList;
	}

	public static MallOrderListAdapter getAdapter(MallOrderActivity activity) {
		return activity.orderAdapter;
	}

	public static PullToRefreshScrollView getRefreshScrollView(MallOrderActivity activity) {
		return activity.refreshView;
	}

	public static LinearLayout getContentView(MallOrderActivity activity) {
		return activity.contentLayout;
	}

	public static ImageView getEmptyView(MallOrderActivity activity) {
		return activity.backImage;
	}

	public static boolean isPullDown(MallOrderActivity activity) {
		return activity.pullDown;
	}

	public static void setPullDown(MallOrderActivity activity, boolean pullDown) {
		activity.pullDown = pullDown;
	}

	public static int getPageIndex(MallOrderActivity activity) {
		return activity.pageIndex;
	}

	public static void setPageIndex(MallOrderActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	/**
	 * Adds step to the current index rather than setting it; use setPageIndex to reset paging.
	 */
	public static void addPageIndex(MallOrderActivity activity, int step) {
		activity.pageIndex += step;
	}

	public static int getPageSize(MallOrderActivity activity) {
		return activity.pageSize;
	}

	/**
	 * Routes through reloadOrderList, so a refresh triggered by a helper first cancels any fetch
	 * still running.
	 */
	public static void loadOrderList(MallOrderActivity activity) {
		activity.reloadOrderList();
	}

	public static void onOrderListLoaded(MallOrderActivity activity, MallOrderEntity result) {
		activity.onOrderEntity(result);
	}

	/**
	 * The failure result is not used; only OrderRefreshCompleteRunnable is posted.
	 */
	public static void onOrderListFailed(MallOrderActivity activity, Result result) {
		activity.onOrderListLoaded(result);
	}
	@Override
	public void contentView() {
		setContentView(R.layout.activity_mall_order);
		initContext();
        // onResume also calls reloadOrderList; because each call cancels the pending task first,
        // repeated calls leave one request running.
        reloadOrderList();
	}

	private void initContext() {
		viewQuery = new AQuery(this);
		// Both the back text and the back image are sent to onClick, but only the back text id has
		// a case there.
		viewQuery.id(R.id.mall_text_count_back_home).clicked(this).id(R.id.mall_image_back).clicked(this);
		contentLayout =(LinearLayout) findViewById(R.id.ll_order);
		backImage = (ImageView) findViewById(R.id.mall_image_back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setImageResource(R.drawable.actionbar_order);
		goodsList =(HBListView) findViewById(R.id.list_order);
		refreshView = (PullToRefreshScrollView) findViewById(R.id.pull_order);
		
		//标题
		titleView = (TextView) findViewById(R.id.tv_user_top_center);
		titleView.setText(getString(R.string.order_list));
		titleView.setVisibility(View.VISIBLE);
		
		DisplayMetrics metrics = new DisplayMetrics();   
		
		// The screen width in pixels and the density are read here and handed to the adapter for
		// sizing its rows.
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		float d = metrics.density;	
		orderAdapter = new MallOrderListAdapter(this, orderList,metrics.widthPixels,d);
		goodsList.setAdapter(orderAdapter);
		goodsList.setOnItemClickListener(new OrderItemClickListener2(this));
		// Mode.BOTH enables both pull-down and pull-up gestures, and both go to the same
		// OrderPullRefreshListener.
		refreshView.setMode(Mode.BOTH);
		refreshView.setOnRefreshListener(new OrderPullRefreshListener(MallOrderActivity.this));
	}
	private void cancelOrderListRequest() {
		cancelTask("TASK_ID_GET_GOODS_LIST");
	}
	
	private void reloadOrderList() {
        cancelOrderListRequest();
        requestOrderList();
	}
	private void onOrderEntity(MallOrderEntity result) {
		ui(new OrderListUpdater(this,result));
	}
	private void onOrderListLoaded(Result result) {
		ui(new OrderRefreshCompleteRunnable(MallOrderActivity.this));
	}
	private void requestOrderList() {
		// Uses the same id that cancelOrderListRequest cancels, which is what lets a reload
		// replace a running fetch.
		executeRequest(new FetchOrderListTask(this, "TASK_ID_GET_GOODS_LIST", 0, ""));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mall_text_count_back_home:
			finish();
			break;

		default:
			break;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads every time the activity returns to the foreground.
		reloadOrderList();
	}
}
