/*
 * Lists the detail entries for one sell date, which is passed in with a month name through the two
 * intent extras. onCreate sets the title from the month name, builds the list, footer and adapter,
 * fills the empty view's texts, binds the last-item and footer-tap listeners and starts the first
 * fetchData. fetchData builds the request parameters once and runs RecordDetailTask. Results come
 * back through the static handle methods, which post RecordDetailLoadRunnable or
 * RecordDetailFailRunnable to the UI. Those callbacks and the two listeners read and set
 * isLoading, refreshable, records and the adapter through the static accessors. The activity
 * registers itself with the application under TAG in onCreate and removes that entry in onDestroy.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.RecordDetailEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecordDetailAdapter;
import unnamed.RecordDetailTask;
import unnamed.RecordDetailLoadRunnable;
import unnamed.RecordDetailFailRunnable;
import unnamed.LastItemVisibleListener;
import unnamed.RefreshClickListener;

public class SellRecordDetailActivity extends BaseActivity {
	public final static String TAG = "MyInviteActivity";

	/**
	 * 卖出日期
	 */
	private String sellDate;

	public final static String EXTRA_SELL_DATE = "com.tormenex.licai.ui.account.SellRecordDetailActivity.EXTRA_SELL_DATE";
	public final static String EXTRA_MONT_NAME = "com.tormenex.licai.ui.account.SellRecordDetailActivity.EXTRA_MONT_NAME";

	private PullToRefreshListView refreshView;
	private QuickAdapter<RecordDetailEntity> adapter;
	private ListView listView;
	private List<RecordDetailEntity> records;
	private UserParamSet.getRecordDetailParam param;

	private View footView;
	private View emptyView;
	/**
	 * Set to true by fetchData; the static setLoading is the only other code that writes it.
	 */
	private boolean isLoading;
	/**
	 * Starts as true and changes only through the static setRefreshable.
	 */
	private boolean refreshable = true;

	// 供请求任务和界面回调访问
	public static UserParamSet.getRecordDetailParam getParam(SellRecordDetailActivity activity) {
		return activity.param;
	}

	@SuppressWarnings("unchecked")
	public static void handleQueryResult(SellRecordDetailActivity activity, QueryResult result) {
		activity.handleQueryResult(result);
	}

	public static void handleResult(SellRecordDetailActivity activity, Result result) {
		activity.handleResult(result);
	}

	/**
	 * Returns the value it stores, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setRefreshable(SellRecordDetailActivity activity, boolean refreshable) {
		activity.refreshable = refreshable;
		return refreshable;
	}

	public static List getRecords(SellRecordDetailActivity activity) {
		return activity.records;
	}

	public static boolean setLoading(SellRecordDetailActivity activity, boolean isLoading) {
		activity.isLoading = isLoading;
		return isLoading;
	}

	public static QuickAdapter getAdapter(SellRecordDetailActivity activity) {
		return activity.adapter;
	}

	public static boolean isRefreshable(SellRecordDetailActivity activity) {
		return activity.refreshable;
	}

	public static boolean isLoading(SellRecordDetailActivity activity) {
		return activity.isLoading;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_record_detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		sellDate = getIntent().getStringExtra(EXTRA_SELL_DATE);
		String monthName = getIntent().getStringExtra(EXTRA_MONT_NAME);
		// record_detail_title is a format string whose placeholder is filled with the month name.
		setTitle(String.format(getString(R.string.record_detail_title),
				monthName));
		// Order matters. initContext assigns refreshView, footView and emptyView, which
		// initEmptyView and bindLoadMoreListeners use. fetchData comes last because it touches
		// the footer and both views.
		initContext();
		initEmptyView();
		bindLoadMoreListeners();
		fetchData();
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	private void initContext() {
		records = new ArrayList<RecordDetailEntity>();
		refreshView = (PullToRefreshListView) getView(R.id.refresh_my_invite_listView);
		// Pull gestures are off, so more items load through the last-item listener or a tap on the
		// footer.
		refreshView.setMode(Mode.DISABLED);
		listView = refreshView.getRefreshableView();
		footView = LayoutInflater.from(mContext).inflate(R.layout.simple_footview, null);
		// clickListener and onLastItemListener are declared further down but are field
		// initializers. They are set during construction, before onCreate runs.
		footView.findViewById(R.id.to_click_loading_tv).setOnClickListener(clickListener);
		// The footer is added before setAdapter, as older ListView versions require.
		listView.addFooterView(footView);
		adapter = new RecordDetailAdapter(this, mContext, R.layout.item_record_detail);
		listView.setAdapter(adapter);
		emptyView = getView(R.id.emptyView_rl);
		// records is still empty here, so the adapter stays empty until the first result arrives.
		adapter.addAll(records);
		adapter.notifyDataSetChanged();
	}

	public void fetchData() {
		if (param == null) {
			// param is created once, with the values "1" and "10", the stored mobile and sellDate.
			// Later fetches reuse the object, so changes made to it through getParam persist.
			param = new UserParamSet.getRecordDetailParam("1", "10", SharedPreferencesUtil.getUserMobile(mContext), sellDate);
		}
		// The flag, the footer and the view visibility all change before the request is queued, so
		// the screen shows the loading state while the request runs.
		isLoading = true;
		showLoadingFootView();
		// showDataView brings the list back even if an earlier empty result had replaced it with
		// the empty view.
		showDataView();
		executeRequest(new RecordDetailTask(this, "", 0, ""));
	}

	private void handleQueryResult(
			final QueryResult<RecordDetailEntity> queryResult) {
		ui(new RecordDetailLoadRunnable(this, queryResult));
	}

	private void handleResult(final Result result) {
		ui(new RecordDetailFailRunnable(this, result));
	}

	// 显示没有数据的view
	public void showNullView() {
		// This method and showDataView always leave exactly one of the list and emptyView visible.
		refreshView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	// 显示有数据的view
	public void showDataView() {
		refreshView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	// 移除FootView
	public void removeFootView() {
		if (listView != null) {
			listView.removeFooterView(footView);
		}
	}

	// 显示正在加载的fooview
	public void showLoadingFootView() {
		footView.findViewById(R.id.loading_tv).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.to_click_loading_tv).setVisibility(View.GONE);
	}

	// 显示可点击加载的fooview
	public void showClickableFootView() {
		footView.findViewById(R.id.loading_tv).setVisibility(View.GONE);
		footView.findViewById(R.id.to_click_loading_tv).setVisibility(View.VISIBLE);
	}

	private void bindLoadMoreListeners() {
		refreshView.setOnLastItemVisibleListener(onLastItemListener);
		footView.findViewById(R.id.to_click_loading_tv).setOnClickListener(clickListener);
	}

	/**
	 * Created at construction with this activity and shared by both places that set the footer's
	 * tap-to-load listener.
	 */
	private View.OnClickListener clickListener = new RefreshClickListener(this);

	private PullToRefreshBase.OnLastItemVisibleListener onLastItemListener = new LastItemVisibleListener(this);

	private void initEmptyView() {
		((ImageView) emptyView.findViewById(R.id.null_icon)).setImageResource(R.drawable.icon_no_date);
		((TextView) emptyView.findViewById(R.id.tip_txt)).setText(R.string.no_date_record);
		((TextView) emptyView.findViewById(R.id.hint_txt)).setText(R.string.refresh_to_load);
		((TextView) emptyView.findViewById(R.id.tip_txt)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.text_medium));
		((TextView) emptyView.findViewById(R.id.tip_txt)).setTextColor(getResources().getColor(R.color.cmm_gray));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The start and end events use the same TAG and label, so the statistics service can pair
		// them into one timed event for each visit.
		StatService.onEventStart(this, TAG, "我的邀请页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "我的邀请页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the application entry that onCreate added under TAG.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

}
