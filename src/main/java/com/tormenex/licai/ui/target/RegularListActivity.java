/*
 * Lists regular plans with pull-down refresh and load-more. onCreate wires up the pull-to-refresh
 * list, the footer and the adapter, then makes the first request. fetchPlans sends a request built
 * from a parameter object that is created lazily. Results return through onListLoaded or
 * onRequestFailed, which close the progress dialog and pass the data to UI tasks; those tasks read
 * and update the shared list, adapter, page flags and parameter through the static bridges.
 * refresh() resets that state so the next request starts over.
 */
package com.tormenex.licai.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.RegularPlanAdapter;
import unnamed.FetchRegularPlanListTask;
import unnamed.RegularListSuccessTask;
import unnamed.RegularListFailureTask;

/**
 * 定期理财产品列表
 * 
 */
public class RegularListActivity extends BaseDialogActivity implements View.OnClickListener {

	/**
	 * Shown at the start of every fetchPlans call and dismissed in both result handlers.
	 */
	private HBProgressDialog progressDialog;

	private PullToRefreshListView pullToRefreshList;
	private ListView listView;
	private QuickAdapter<RegularPlan> adapter;
	/**
	 * Backing list kept next to the adapter; refresh clears both together.
	 */
	private List<RegularPlan> plans;
	private View footerView;
	private AQuery query;
	/**
	 * True until a page has been taken. refresh sets it back, and tasks read or change it through
	 * isFirstPage and setFirstPage.
	 */
	private boolean firstPage = true;
	/**
	 * Null means no request has run since creation or since the last refresh; fetchPlans then
	 * builds a fresh one.
	 */
	private PlansSet.getRegularListParam regularListParam;
	/** 是否点击加载更多 */
	private boolean loadingMore;

	/**
	 * Loan id of the first fully sold plan, as found by getSelledIndex; null when there is none.
	 */
	private String selledLoanId;
	/**
	 * Loan id of the first plan still on sale, as found by getSellingIndex; null when there is
	 * none. No bridge exposes it.
	 */
	private String sellingLoanId;

	public static QuickAdapter getAdapter(RegularListActivity activity) {
		return activity.adapter;
	}

	public static String getSelledLoanId(RegularListActivity activity) {
		return activity.selledLoanId;
	}

	public static PullToRefreshListView getPullToRefreshList(RegularListActivity activity) {
		return activity.pullToRefreshList;
	}

	public static List getPlans(RegularListActivity activity) {
		return activity.plans;
	}

	public static PlansSet.getRegularListParam getRegularListParam(RegularListActivity activity) {
		return activity.regularListParam;
	}

	public static boolean isFirstPage(RegularListActivity activity) {
		return activity.firstPage;
	}

	/**
	 * Returns the value just assigned, the same way setLoadingMore does.
	 */
	public static boolean setFirstPage(RegularListActivity activity, boolean firstPage) {
		return activity.firstPage = firstPage;
	}

	public static boolean isLoadingMore(RegularListActivity activity) {
		return activity.loadingMore;
	}

	public static boolean setLoadingMore(RegularListActivity activity, boolean loadingMore) {
		return activity.loadingMore = loadingMore;
	}

	public static void onListLoaded(RegularListActivity activity, QueryResult<RegularPlan> data) {
		activity.onListSuccess(data);
	}

	public static void onRequestFailed(RegularListActivity activity, Result data) {
		activity.onListFailure(data);
	}

	/**
	 * loadRegularList resets and then fetches; loadRegularList2 fetches again without resetting.
	 */
	public static void loadRegularList(RegularListActivity activity) {
		activity.refresh();
	}

	public static void loadRegularList2(RegularListActivity activity) {
		activity.fetchPlans();
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1, R.string.progress_on_fetching);
		registerDialog(progressDialog);
	}

	/**
	 * 下拉刷新OnRefreshListener
	 */
	private PullToRefreshBase.OnRefreshListener2 refreshListener = new PullToRefreshBase.OnRefreshListener2() {
		// Pulling down wipes the list and starts again from a fresh parameter.
		@Override
		public void onPullDownToRefresh(PullToRefreshBase refreshView) {
			refresh();
		}

		// Left empty because the list is set to PULL_FROM_START, so pulling from the end is not
		// enabled.
		@Override
		public void onPullUpToRefresh(PullToRefreshBase refreshView) {

		}
	};
	/** 加载更多 */
	private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new PullToRefreshBase.OnLastItemVisibleListener() {
		@Override
		public void onLastItemVisible() {
			// Reaching the last row runs fetchPlans, the same path as tapping the footer's load
			// button.
			fetchPlans();
		}
	};

	@Override
	public void contentView() {
		setContentView(R.layout.regular_list_activity);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left:
			onBackPressed();
			break;
		case R.id.load_more:
			fetchPlans();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(
				"RegularListActivity", this);
		query = new AQuery(this);
		plans = new ArrayList<RegularPlan>();

		pullToRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_listview);
		// Only a pull from the top triggers refresh.
		pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// 刷新加载动画
		pullToRefreshList.setLoadingDrawable(this.getResources().getDrawable(R.drawable.loading_list), PullToRefreshBase.Mode.PULL_FROM_START);

		query.id(R.id.header_title).text(R.string.top_home_products).id(R.id.header_left).clicked(this);

		listView = pullToRefreshList.getRefreshableView();

		pullToRefreshList.setOnRefreshListener(refreshListener);

		listView.setSelector(R.drawable.list_selected);
		listView.setSelector(R.drawable.list_selected);
		footerView = LayoutInflater.from(mContext).inflate(
				R.layout.load_more_layout, null);
		footerView.findViewById(R.id.load_more).setOnClickListener(this);
		// Added before setAdapter. removeFootView takes it off again, and showClickableFootView
		// swaps its no-more text for the load button.
		listView.addFooterView(footerView);
		pullToRefreshList.setOnLastItemVisibleListener(lastItemListener);
		adapter = new RegularPlanAdapter(this, mContext, R.layout.regular_list_item);
		listView.setAdapter(adapter);

		// The first request goes out as soon as the screen is created.
		fetchPlans();
	}

	/**
	 * 请求标的列表
	 */
	private void fetchPlans() {

		progressDialog.show();
		// The existing parameter object is reused across requests, so any change a task makes
		// through getRegularListParam carries into the next request. Only refresh resets it.
		if (regularListParam == null) {

			regularListParam = new PlansSet.getRegularListParam("1", "10",
					SharedPreferencesUtil.getUserId(this));
		}

		executeRequest(new FetchRegularPlanListTask(this, "", 0, ""));
	}

	/**
	 * 下拉刷新，重置列表后重新请求
	 */
	private void refresh() {
		// The parameter must be cleared before fetchPlans runs, so that a new one is built.
		regularListParam = null;
		plans.clear();
		adapter.clear();
		firstPage = true;
		adapter.notifyDataSetChanged();
		fetchPlans();

	}

	/**
	 * 列表请求成功
	 */
	private void onListSuccess(QueryResult<RegularPlan> data) {
		progressDialog.dismiss();

		ui(new RegularListSuccessTask(this, data));
	}

	/**
	 * 列表请求失败
	 */
	private void onListFailure(Result data) {
		// The pull-to-refresh animation is ended here only on failure; the success handler does
		// not call onRefreshComplete.
		pullToRefreshList.onRefreshComplete();
		progressDialog.dismiss();
		ui(new RegularListFailureTask(this, data));
	}

	/**
	 * 移除加载更多
	 */
	public void removeFootView() {
		// Does nothing until onCreate has set listView.
		if (listView != null)
			listView.removeFooterView(footerView);
	}

	/**
	 * 显示加载更多按钮
	 */
	public void showClickableFootView() {
		footerView.findViewById(R.id.no_more).setVisibility(View.GONE);
		footerView.findViewById(R.id.load_more).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Any child that returns RESULT_OK closes this list as well and passes RESULT_OK up to its
		// own caller.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * 获取列表中第一个在售标的的loanId
	 */
	public void getSellingIndex(List<RegularPlan> data) {
		sellingLoanId = null;
		for (RegularPlan regularPlan : data) {
			// Ratios are parsed as numbers, and a non-numeric ratio throws NumberFormatException.
			// For example, ratios 100, 45, 0 pick the second plan. An empty list leaves the id
			// null.
			if (Double.valueOf(regularPlan.getFinishedRatio()) < Double.valueOf(100)) {
				sellingLoanId = regularPlan.getLoanId();
				break;
			}
		}
	}

	/**
	 * 获取列表中第一个已售标的的loanId
	 */
	public void getSelledIndex(List<RegularPlan> data) {
		selledLoanId = null;
		for (RegularPlan regularPlan : data) {
			// The reverse test, using >= 100: ratios 45, 100, 100 pick the second plan.
			if (Double.valueOf(regularPlan.getFinishedRatio()) >= Double.valueOf(100)) {
				selledLoanId = regularPlan.getLoanId();
				break;
			}
		}
	}

}
