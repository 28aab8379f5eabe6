/*
 * Lists the user's profit records page by page in a pull-to-refresh list with pulling turned off.
 * A header shows the total from the intent, and a footer shows either a spinner or a tap target.
 * fetchData creates queryParam once for the stored user id, sets loading, shows the spinner
 * footer, then runs QueryProfitListTask, which reads queryParam through getQueryParam. Results
 * come back through callQueryResult or callResult and are handled in ui() runnables. The static
 * getters and setters for hasMore, loading, the list and the adapter are how code outside this
 * class reads and changes the paging state.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfitListAdapter;
import unnamed.QueryProfitListTask;
import unnamed.ProfitListQueryResultRunnable;
import unnamed.ProfitListResultRunnable;
import unnamed.ProfitListLastItemListener;
import unnamed.ProfitListFootClickListener;

public class ProfitListActivity extends BaseActivity {
	public static final String TAG = "ProfitListActivity";
	
	public static final String EXTRA_TOTAL_PROFILE = "com.tormenex.licai.ui.account.ProfitListActivity.EXTRA_TOTAL_PROFILE";
	
	/**
	 * Created on the first fetchData and reused afterwards, so each later fetch sends whatever
	 * values the object holds at that time.
	 */
	private ICurrentDepositParam.GetProfitListParam queryParam;
	private PullToRefreshListView listView;
	private ListView contentListView;
	private View footView;
	private View headView;
	private View nullView;
	private List<ProfitEntity> profitList;
	private String totalProfit;
	private QuickAdapter<ProfitEntity> adapter;
	
	/**
	 * Starts true; it changes only through setHasMore.
	 */
	private boolean hasMore = true;
	/**
	 * Set true by fetchData before the request; inside this class it is cleared only through
	 * setLoading.
	 */
	private boolean loading;
	
	private float maxIncome = 0;
	
	@Override
	public void contentView() {
		setContentView(R.layout.activity_profit_list);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		
		setTitle(R.string.persional_center_profit);
		
		initContext();
		
		initEmptyView();
		initListeners();
		
		fetchData();
		
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}
	
	private void initContext() {
		profitList = new ArrayList<ProfitEntity>();
		listView = (PullToRefreshListView) getView(R.id.lv_profit);
		// Mode.DISABLED turns off pull gestures; initListeners attaches the last-item listener and
		// the footer tap instead.
		listView.setMode(Mode.DISABLED);
		contentListView = listView.getRefreshableView();
		contentListView.setDivider(null);
		
		footView = LayoutInflater.from(mContext).inflate(R.layout.item_float_window_foot, null);
		headView = LayoutInflater.from(mContext).inflate(R.layout.item_head_profit, null);
		// footClickListener is already built here, because field initializers run before onCreate.
		footView.findViewById(R.id.rl_click).setOnClickListener(footClickListener);
		contentListView.addFooterView(footView);
		// The header is added as non-selectable, and both header and footer are added before
		// setAdapter, which older Android versions require for header views.
		contentListView.addHeaderView(headView, null, false);
		// A null or empty total is shown as "0", formatted as money.
		totalProfit = getIntent().getStringExtra(EXTRA_TOTAL_PROFILE);
		((TextView)headView.findViewById(R.id.tv_profit_total)).setText(FormatUtil.getFormateMoney(TextUtils.isEmpty(totalProfit) ? "0" : totalProfit));
		
		adapter = new ProfitListAdapter(this, mContext, R.layout.item_profit_list_layout);
		contentListView.setAdapter(adapter);
		nullView = getView(R.id.rl_null);
		adapter.addAll(profitList);
		adapter.notifyDataSetChanged();
	}

	public void fetchData() {
		if (queryParam == null) {
			String userId = SharedPreferencesUtil.getUserId(mContext);
			// The arguments "1" and "10" are used only when the object is first created.
			queryParam = new ICurrentDepositParam.GetProfitListParam("1", "10", userId);
		}
		// loading becomes true before the request starts and stays true until something calls
		// setLoading.
		loading = true;
		showLoadingFootView();
		
		// Switching to the data view hides any empty view left by an earlier showNullView.
		showDataView();
		executeRequest(new QueryProfitListTask(this, "", 0, ""));
	}

	// Accessors and callbacks used by the request task, listeners and UI runnables.
	public static ICurrentDepositParam.GetProfitListParam getQueryParam(ProfitListActivity activity) {
		return activity.queryParam;
	}

	public static void callQueryResult(ProfitListActivity activity, QueryResult result) {
		activity.onQueryResult(result);
	}
	private void onQueryResult(QueryResult<ProfitEntity> result) {
		ui(new ProfitListQueryResultRunnable(this, result));
	}
	
	public static void callResult(ProfitListActivity activity, Result result) {
		activity.onResult(result);
	}
	private void onResult(Result result) {
		ui(new ProfitListResultRunnable(this, result));
	}
	
	/**
	 * Returns the value just assigned, since a Java assignment is an expression.
	 */
	public static boolean setHasMore(ProfitListActivity activity, boolean hasMore2) {
		return activity.hasMore = hasMore2;
	}

	public static boolean setLoading(ProfitListActivity activity, boolean loading2) {
		return activity.loading = loading2;
	}
	
	public static List getProfitList(ProfitListActivity activity) {
		return activity.profitList;
	}
	
	public static QuickAdapter getAdapter(ProfitListActivity activity) {
		return activity.adapter;
	}
	
	public static boolean isHasMore(ProfitListActivity activity) {
		return activity.hasMore;
	}

	public static boolean isLoading(ProfitListActivity activity) {
		return activity.loading;
	}
	
	public void showNullView() {
		listView.setVisibility(View.GONE);
		nullView.setVisibility(View.VISIBLE);
	}
	
	public void showDataView() {
		listView.setVisibility(View.VISIBLE);
		nullView.setVisibility(View.GONE);
	}
	
	public void removeFootView() {
		// Does nothing if initContext has not yet set contentListView.
		if(contentListView != null)
			contentListView.removeFooterView(footView);
	}
	
	 
	/**
	 * Both listeners are built at construction with this activity, before initContext and
	 * initListeners attach them.
	 */
	private OnLastItemVisibleListener lastItemListener = new ProfitListLastItemListener(this);
	private View.OnClickListener footClickListener = new ProfitListFootClickListener(this);
	
	/**
	 * The spinner and the tap area are toggled as a pair, so only one of them is visible at a
	 * time.
	 */
	public void showLoadingFootView() {
		footView.findViewById(R.id.pb_content).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.rl_click).setVisibility(View.GONE);
	}
	
	public void showClickableFootView() {
		footView.findViewById(R.id.pb_content).setVisibility(View.GONE);
		footView.findViewById(R.id.rl_click).setVisibility(View.VISIBLE);
	}
	
	private void initListeners() {
		// The listener is called when the list's last item scrolls into view.
		listView.setOnLastItemVisibleListener(lastItemListener);
		footView.findViewById(R.id.rl_click).setOnClickListener(footClickListener);
	}
	
	// Fills in the texts of the empty-data view.
	private void initEmptyView() {
		TextView addText = (TextView) nullView.findViewById(R.id.gesture_add);
		addText.setText(R.string.security_most_no_data);
		((TextView) nullView.findViewById(R.id.gesture_add2)).setText(R.string.security_commit_no_data);
		addText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.global_text_size_level5));
		addText.setTextColor(getResources().getColor(R.color.global_content_text_color_light));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Starts a Baidu Mobile Stats event that onPause ends with the same TAG and label.
		StatService.onEventStart(this, TAG, "收益明细界面");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "收益明细界面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters under TAG, the key used in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
}
