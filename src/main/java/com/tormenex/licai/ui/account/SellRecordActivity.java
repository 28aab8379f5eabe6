/*
 * Shows the user's sell records in an expandable list that is loaded through SellRecordTask.
 * onCreate builds the list with a footer that shows either a loading label or a tap-to-load label,
 * turns off pull gestures and calls initContext. initContext also runs on every footer tap and
 * through the static reload. The task and the SellRecordLoadRunnable and SellRecordFailRunnable
 * callbacks reach the private state (param, records, refreshView, adapter) through the static
 * accessors, and they drive the footer and empty-view helpers. The request parameters live in
 * param and persist from one load to the next.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.ExPandableAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.MothSellEntity;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupClickListener;
import unnamed.RefreshListener;
import unnamed.SellRecordTask;
import unnamed.SellRecordLoadRunnable;
import unnamed.SellRecordFailRunnable;

public class SellRecordActivity extends BaseActivity implements View.OnClickListener{

	private PullToRefreshExpandableListView refreshView;
	private ExPandableAdapter adapter;
	private View emptyView;
	private ExpandableListView listView;
	private View footView;
	/**
	 * Set to true each time a load starts; code outside the activity reads and resets it through
	 * getIsRefresh and setIsRefresh.
	 */
	private boolean isRefresh = false;
	private UserParamSet.getSellRecordListParam param;
	/**
	 * Kept separately from the adapter; expandAllGroups uses its size as the number of groups to
	 * open.
	 */
	private List<MothSellEntity> records;
	private AQuery query;

	public static interface OnLoadListener {
		public void setOnLoadListener();
	}

	// 供请求任务和界面回调访问
	public static UserParamSet.getSellRecordListParam setParam(SellRecordActivity activity,
			UserParamSet.getSellRecordListParam param) {
		// Replaces the activity's param and returns the same object, so a caller can assign and
		// use it in one expression.
		activity.param = param;
		return param;
	}

	public static List getRecords(SellRecordActivity activity) {
		return activity.records;
	}

	@SuppressWarnings("unchecked")
	public static void handleQueryResult(SellRecordActivity activity, QueryResult result) {
		activity.handleQueryResult(result);
	}

	public static void handleResult(SellRecordActivity activity, Result result) {
		activity.handleResult(result);
	}

	public static void reload(SellRecordActivity activity) {
		activity.initContext();
	}

	public static UserParamSet.getSellRecordListParam getParam(SellRecordActivity activity) {
		return activity.param;
	}

	public static PullToRefreshExpandableListView getRefreshView(SellRecordActivity activity) {
		return activity.refreshView;
	}

	public static ExPandableAdapter getAdapter(SellRecordActivity activity) {
		return activity.adapter;
	}

	public static void expandAllGroups(SellRecordActivity activity) {
		activity.expandAllGroups();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new AQuery(this);
		query.id(R.id.head_back).clicked(this).id(R.id.head_title).text(getString(R.string.sell_record));
		refreshView = (PullToRefreshExpandableListView)findViewById(R.id.sell_record_list);
		adapter = new ExPandableAdapter(this);
		listView = refreshView.getRefreshableView();
		emptyView = findViewById(R.id.emptyView_rl);
		footView = LayoutInflater.from(mContext).inflate(R.layout.simple_footview, null);
		footView.findViewById(R.id.to_click_loading_tv).setOnClickListener(this);
		// The footer is added before setAdapter, which older ListView versions require for footer
		// views to appear.
		listView.addFooterView(footView);
		listView.setAdapter(adapter);
		listView.setGroupIndicator(null);
		listView.setChildIndicator(null);
		listView.setDivider(null);
		// records is created before the group click listener is attached and before the first load
		// starts, so both find a list in place.
		records = new ArrayList<MothSellEntity>();
		listView.setOnGroupClickListener(new GroupClickListener(this));
		// DISABLED turns off the pull-to-refresh gestures, so further loads come from the footer's
		// tap-to-load label.
		refreshView.setMode(Mode.DISABLED);
		refreshView.setShowIndicator(false);
		refreshView.setOnRefreshListener(new RefreshListener(this));
		initContext();
	}
	@Override
	public void contentView() {
		setContentView(R.layout.activity_sell_record);
	}
	
	private void initContext() {
		// param is built only on the first load, with the values "1" and "10" and the stored
		// mobile. Later loads reuse the same object, so any change made to it through setParam or
		// getParam is kept.
		if (param == null) {
			param = new UserParamSet.getSellRecordListParam("1","10",SharedPreferencesUtil.getUserMobile(this));
		}
		// The load is marked as started and the footer switches to its loading label before the
		// request goes out.
		isRefresh = true;
		showLoadingFootView();
		executeRequest(new SellRecordTask(this, "TASK_ID_GET_SELL_RECORD_LIST", 0, ""));
	}
	private void handleQueryResult(final QueryResult<MothSellEntity> queryResult) {
		// Results are posted to ui(...) as runnables instead of being handled inline.
		ui(new SellRecordLoadRunnable(this, queryResult));
	}
	private void handleResult(final Result result) {
		ui(new SellRecordFailRunnable(this, result));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.head_back:
				onBackPressed();
				break;
			case R.id.to_click_loading_tv:
				initContext();
				break;
			default:
				break;
		}
	}
	
	private void expandAllGroups() {
		// Expands one group per entry in records; with three records, groups 0, 1 and 2 are
		// expanded.
		for (int i = 0; i < records.size(); i++) {
			listView.expandGroup(i);
		}
	}

	public void addFootView(){
		if(listView!=null&&footView!=null){
			Log.e("msg", "mListView.getFooterViewsCount():"+listView.getFooterViewsCount());
			// The footer is added only when the list has none, so calling this after
			// removeFootView puts back exactly one footer.
			if(listView.getFooterViewsCount()==0){
				listView.addFooterView(footView);
			}
		}
	}
	//显示正在加载的fooview
	public void showLoadingFootView(){
		// The two footer labels are mutually exclusive: the loading state shows one and the
		// clickable state shows the other.
		this.footView.findViewById(R.id.loading_tv).setVisibility(View.VISIBLE);
		this.footView.findViewById(R.id.to_click_loading_tv).setVisibility(View.GONE);
	}
	//显示可点击加载的fooview
	public void showClickableFootView(){
		this.footView.findViewById(R.id.loading_tv).setVisibility(View.GONE);
		this.footView.findViewById(R.id.to_click_loading_tv).setVisibility(View.VISIBLE);
	}
	//移除FootView
	public void removeFootView(){
		if(listView!=null){
			listView.removeFooterView(footView);
		}
	}
	public boolean getIsRefresh(){
	    return isRefresh;
	}
	public void setIsRefresh(boolean isRefresh){
	    this.isRefresh= isRefresh;
	}
	private boolean refreshable = true;
	public void setRefreshable(boolean refreshable){
	    this.refreshable = refreshable;
	}
	//列表为空时显示空视图
	public void showNullView(){
		// Hides the whole list and shows emptyView in its place; no method in this class makes the
		// list visible again.
		refreshView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}
	/**
	 * Fills the empty view with the no-data icon and the network-error texts and makes the hint
	 * visible. It changes content only, so showNullView is still needed to display the view.
	 */
	public void setDataNullView(){
		((ImageView) emptyView.findViewById(R.id.null_icon)).setImageResource(R.drawable.icon_no_date);
		((TextView) emptyView.findViewById(R.id.tip_txt)).setText(R.string.network_error);
		((TextView) emptyView.findViewById(R.id.hint_txt)).setVisibility(View.VISIBLE);
		((TextView) emptyView.findViewById(R.id.hint_txt)).setText(R.string.network_error_to_refresh);
	}

}
