/*
 * Shows a pull-to-refresh list of deposit plans and loads them page by page through a background
 * request. The rows go through a QuickAdapter, and a footer switches between a progress bar and a
 * tap prompt. initContext shows the loading dialog, creates the paging request on first use and
 * runs a PlanRequestTask. Results come back through the static onQueryResult and onResult bridges,
 * which dismiss the dialog and post runnables to the UI thread. Countdown entries in items are
 * built from each plan's day, hour, minute and second fields, and findRemainText turns them into
 * coloured HTML text.
 */
package com.tormenex.licai.ui.target;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.TargetLayoutListener;
import unnamed.TargetRefreshListener;
import unnamed.TargetPlanAdapter;
import unnamed.FootClickListener;
import unnamed.LastItemListener;
import unnamed.PlanRequestTask;
import unnamed.QueryResultRunnable;
import unnamed.ResultRunnable;
import unnamed.UiHandler;
import unnamed.RemainItem;

public class TargetListActivity extends BaseDialogActivity implements OnClickListener {

	private PullToRefreshListView refreshListView;
	private ListView listView;
	private View footView;
	/**
	 * Plans received so far, kept apart from items, which holds only the countdown entries built
	 * from them.
	 */
	private List<CurrentPlan> plans;
	private List<RemainItem> items;
	/**
	 * Starts true so the first page is requested; reloadList sets it back to true, and setHasMore
	 * lets other code clear it.
	 */
	private boolean hasMore = true;
	/**
	 * Marks a page request in flight; it is read and written only through the static isLoading and
	 * setLoading bridges.
	 */
	private boolean isLoading;
	private HBProgressDialog progressDialog;
	/**
	 * Paging request, built lazily in initContext and set to null by reloadList so the next load
	 * starts again from page "1".
	 */
	private ICurrentDepositParam.GetInvestmentListParam request;
	private QuickAdapter<CurrentPlan> adapter;
	/**
	 * 售卖中标记位下标
	 */
	private String sellingId ;
	/**
	 * 已售罄数据下标
	 */
	private String selledId ;

	private OnClickListener footClickListener = new FootClickListener(this);

	private OnLastItemVisibleListener lastItemListener = new LastItemListener(this);

	private Handler handler = new UiHandler(this);

	/**
	 * The static bridges below give code outside this class access to its private fields and
	 * methods; each one forwards straight to the instance.
	 */
	public static String findRemainTextFor(TargetListActivity activity, String planId, List items) {
		return activity.findRemainText(planId, items);
	}

	public static void resetAndReload(TargetListActivity activity) {
		activity.reloadList();
	}

	public static void onQueryResult(TargetListActivity activity, QueryResult result) {
		activity.handleQueryResult(result);
	}

	public static void onResult(TargetListActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static void updateItems(TargetListActivity activity, List list) {
		activity.buildItems(list);
	}

	public static boolean setHasMore(TargetListActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
		return hasMore;
	}

	public static QuickAdapter getAdapter(TargetListActivity activity) {
		return activity.adapter;
	}

	public static boolean setLoading(TargetListActivity activity, boolean isLoading) {
		activity.isLoading = isLoading;
		return isLoading;
	}

	public static String getSelledId(TargetListActivity activity) {
		return activity.selledId;
	}

	public static List getItems(TargetListActivity activity) {
		return activity.items;
	}

	public static void loadData(TargetListActivity activity) {
		activity.initContext();
	}

	public static boolean hasMore(TargetListActivity activity) {
		return activity.hasMore;
	}

	public static boolean isLoading(TargetListActivity activity) {
		return activity.isLoading;
	}

	public static ICurrentDepositParam.GetInvestmentListParam getRequest(TargetListActivity activity) {
		return activity.request;
	}

	public static PullToRefreshListView getRefreshListView(TargetListActivity activity) {
		return activity.refreshListView;
	}

	public static Handler getHandler(TargetListActivity activity) {
		return activity.handler;
	}

	public static List getPlans(TargetListActivity activity) {
		return activity.plans;
	}

	private void reloadList() {

		// Order matters: request is cleared before initContext so a fresh page-one request is
		// created, and the adapter is notified after items are cleared so rows stop showing old
		// countdowns.
		request = null;
		plans.clear();
		adapter.clear();

		hasMore = true;

		items.clear();
		adapter.notifyDataSetChanged();

		initContext();
	}

	/**
	 * Appends one RemainItem per plan that still has time left; it never clears items, so anything
	 * rebuilding the list must clear it first.
	 */
	private void buildItems(List<CurrentPlan> list) {

		String seconds;
		String mins;
		String hours;
		String days;
		String id;

		for (int i = 0; i < list.size(); i++) {

			// A plan whose four time fields are all "0" has no countdown and is skipped.
			if (TextUtils.equals("0", list.get(i).getSec())
					&& TextUtils.equals("0", list.get(i).getMin())
					&& TextUtils.equals("0", list.get(i).getDay())
					&& TextUtils.equals("0", list.get(i).getHour())) {
				continue;
			}

			// Plans whose hour, day or second text contains a minus sign are skipped too; the
			// minute field is not part of this check.
			if ((list.get(i).getHour() + list.get(i).getDay() + list.get(i)
					.getSec()).contains("-")) {
				continue;
			}

			seconds = list.get(i).getSec();
			mins = list.get(i).getMin();
			hours = list.get(i).getHour();
			days = list.get(i).getDay();
			id = list.get(i).getId();

			// Integer.valueOf inside toSeconds throws NumberFormatException if any field is not a
			// plain integer, which ends the whole loop.
			items.add(new RemainItem(this, toSeconds(days, hours, mins,
					seconds), id));
		}

	}

	/**
	 * Adds the parts as seconds: days "1", hours "2", mins "3", seconds "4" give 86400 + 7200 +
	 * 180 + 4 = 93784.
	 */
	private int toSeconds(String days, String hours, String mins, String seconds) {
		return Integer.valueOf(days) * 24 * 3600 + Integer.valueOf(hours)
				* 3600 + Integer.valueOf(mins) * 60 + Integer.valueOf(seconds);
	}

	/**
	 * Splits a second count into day, hour, minute and second and wraps each number in a red font
	 * tag for HTML display. For 93784, day is 1; 93784 % 86400 = 7384 and 7384 / 3600 gives 2
	 * hours; 93784 % 3600 = 184 gives 3 minutes and 4 seconds.
	 */
	private String formatDuration(int seconds) {

		int day = seconds / (3600 * 24);
		int hour = seconds % (3600 * 24) / 3600;
		int min = seconds % 3600 / 60;
		int sec = seconds % 3600 % 60;

		String format = "<font color='#ff5a5a'>%d</font>天<font color='#ff5a5a'>%d</font>小时<font color='#ff5a5a'>%d</font>分<font color='#ff5a5a'>%d</font>秒";

		String duration = String.format(format, day, hour, min, sec);

		return duration;
	}

	/**
	 * Returns the formatted countdown of the first item whose getText() equals planId, or an empty
	 * string when nothing matches or the list is empty.
	 */
	private String findRemainText(String planId, List<RemainItem> items) {

		String remainText = "";

		for (RemainItem item : items) {

			if (TextUtils.equals(planId, item.getText())) {
				int remains = item.getRemain();
				remainText = formatDuration(remains);
				break;
			}

		}

		return remainText;
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this,
				1, R.string.dialog_loading);
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_target_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(
				"BaseActivity", this);

		// The layout listener is attached to the root view's tree observer, so it runs on each
		// global layout pass of this screen.
		ViewTreeObserver vto = getView(R.id.root).getViewTreeObserver();

		vto.addOnGlobalLayoutListener(new TargetLayoutListener(this));

		plans = new ArrayList<CurrentPlan>();
		items = new ArrayList<RemainItem>();

		AQuery aq = new AQuery(this);

		refreshListView = (PullToRefreshListView) findViewById(R.id.prLvCurrentList);
		// Pulling is enabled only from the top; further pages are loaded through the last-item and
		// footer listeners.
		refreshListView.setMode(Mode.PULL_FROM_START);
		refreshListView.setLoadingDrawable(getResources().getDrawable(
				R.drawable.loading_annimation), Mode.PULL_FROM_START);
		aq.id(R.id.tvTitle).text(R.string.title_target_deposit)
				.id(R.id.btnBack).clicked(this);

		listView = refreshListView.getRefreshableView();

		refreshListView.setOnRefreshListener(new TargetRefreshListener(this));

		listView.setSelector(R.drawable.bg_list);

		// The footer is added before setAdapter, which older ListView versions require for footer
		// views to appear.
		footView = LayoutInflater.from(mContext).inflate(
				R.layout.view_loading_foot, null);
		footView.findViewById(R.id.tvFootClick).setOnClickListener(
				footClickListener);
		listView.addFooterView(footView);

		bindLoadMoreListener();

		adapter = new TargetPlanAdapter(this, mContext, R.layout.adapter_target_plan);

		listView.setAdapter(adapter);

		// The first page is requested only after the list, footer and adapter exist, because the
		// result runnables update them.
		initContext();

	}

	/**
	 * The two footer states exclude each other: the progress bar while a page loads, the tap
	 * prompt otherwise.
	 */
	public void showLoadingFootView() {
		footView.findViewById(R.id.pbFoot).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.tvFootClick).setVisibility(View.GONE);
	}

	public void showClickableFootView() {
		footView.findViewById(R.id.pbFoot).setVisibility(View.GONE);
		footView.findViewById(R.id.tvFootClick).setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnBack:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	private void initContext() {
		progressDialog.show();
		// The request is created only when null, so later calls reuse the same request object with
		// whatever page value it holds.
		if (request == null) {
			request = new ICurrentDepositParam.GetInvestmentListParam("1",
					"10", SharedPreferencesUtil.getUserId(TargetListActivity.this));
		}
		executeRequest(new PlanRequestTask(TargetListActivity.this, "", 0, ""));
	}

	private void handleQueryResult(final QueryResult<CurrentPlan> result) {

		// Dismisses the dialog on the calling thread and leaves all list updates to
		// QueryResultRunnable, which runs on the UI thread via ui().
		progressDialog.dismiss();

		ui(new QueryResultRunnable(this, result));
	}

	private void handleResult(final Result result) {
		// Unlike handleQueryResult, this also ends the pull-to-refresh animation, so the header
		// stops spinning after this kind of response.
		refreshListView.onRefreshComplete();
		progressDialog.dismiss();

		ui(new ResultRunnable(this, result));
	}

	public void removeFootView() {
		// The null check covers calls made before onCreate has set up the list.
		if (listView != null) {
			listView.removeFooterView(footView);
		}
	}

	private void bindLoadMoreListener() {
		refreshListView.setOnLastItemVisibleListener(lastItemListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any RESULT_OK from an activity started here is passed on and this list closes too; other
		// result codes leave it open.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
			return;
		}

	}

	/**
	 * Sets sellingId to the id of the first plan whose finished ratio is below 100, or to null if
	 * there is none. With ratios "100" and "45.5" it picks the second plan. Double.valueOf throws
	 * on a null or non-numeric ratio.
	 */
	public void getSellingIndex(List<CurrentPlan> plans) {
		sellingId = null;
		for (CurrentPlan plan : plans) {
			if (Double.valueOf(plan.getFinishedRatio()) < 100d) {
				sellingId = plan.getId();
				break;
			}
		}
	}

	/**
	 * Mirror of getSellingIndex that picks the first plan whose ratio is 100 or more, so in the
	 * same example the first plan's id goes to selledId.
	 */
	public void getSelledIndex(List<CurrentPlan> plans) {
		selledId = null;
		for (CurrentPlan plan : plans) {
			if (Double.valueOf(plan.getFinishedRatio()) >= 100d) {
				selledId = plan.getId();
				break;
			}
		}
	}

}
