/*
 * Shows a paged list of LoanPeople in a list with pull gestures disabled, adding pages only
 * through the last-item listener or the footer button. The request parameter is built from page
 * and size alone, while the loan id and scattered id extras are stored in fields. onCreate sets up
 * the views and starts the first fetch. The request callback, listeners and result tasks live
 * outside this class and reach its private paging state through the static accessors. Results
 * return through dispatchQueryResult and dispatchResult, which hand them to ui.
 */
package com.tormenex.licai.ui.account.turnoutcash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.ui.WalletApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.UTodayClickListener;
import unnamed.UTodayLastItemListener;
import unnamed.UTodayPeopleAdapter;
import unnamed.UTodayQueryResultTask;
import unnamed.UTodayRequestCallback;
import unnamed.UTodayResultTask;

public class UTodayLoanPeopleListActivity extends BaseActivity {
	
	private PullToRefreshListView pullToRefreshListView;

	private ListView listView;

	private QuickAdapter<LoanPeople> adapter;
	
	private View footerView;
	
	/**
	 * Starts true; inside this class it changes only through setHasMore, and helpers read it with
	 * isHasMore.
	 */
	private boolean hasMore = true;
	
	/**
	 * Raised by fetchData before each request and cleared only through setLoading.
	 */
	private boolean loading;
	
	private View emptyView;

	private List<LoanPeople> peopleList;
	
	/**
	 * Holds page and size only; it is created on the first fetch and kept, so getListParam returns
	 * that same object afterwards.
	 */
	private OrderSet.getUPlanTodayListParam listParam;
	
	public static final String TAG = "UTodayUTodayLoanPeopleListActivity";
	
	public String mSloanId;
	
	/**
	 * Filled from EXTRA_SCATERED_ID in initContext; may be null when the intent has no such extra.
	 */
	private String scatteredId;
	
	public static final String EXTRA_SLOANID = "com.tormenex.licai.ui.account.UTodayLoanPeopleListActivity.EXTRA_SLOANID";

	public static final String EXTRA_SCATERED_ID = "com.tormenex.licai.ui.account.UTodayLoanPeopleListActivity.EXTRA_SCATERED_ID";

    
    /**
     * Constructed with the activity during field initialization, so the listener exists before
     * initContext wires the footer.
     */
    private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new UTodayLastItemListener(this);
    
    private View.OnClickListener clickListener = new UTodayClickListener(this);

	// Accessors used by the listeners and tasks of this screen.
	public static OrderSet.getUPlanTodayListParam getListParam(UTodayLoanPeopleListActivity activity) {
		return activity.listParam;
	}

	public static void dispatchQueryResult(UTodayLoanPeopleListActivity activity, QueryResult result) {
		activity.onQueryResult(result);
	}

	public static void dispatchResult(UTodayLoanPeopleListActivity activity, Result result) {
		activity.onResult(result);
	}

	public static boolean setHasMore(UTodayLoanPeopleListActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
		return hasMore;
	}

	public static List getPeopleList(UTodayLoanPeopleListActivity activity) {
		return activity.peopleList;
	}

	/**
	 * Echoes the stored value back to the caller.
	 */
	public static boolean setLoading(UTodayLoanPeopleListActivity activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static QuickAdapter getAdapter(UTodayLoanPeopleListActivity activity) {
		return activity.adapter;
	}

	public static boolean isHasMore(UTodayLoanPeopleListActivity activity) {
		return activity.hasMore;
	}

	public static boolean isLoading(UTodayLoanPeopleListActivity activity) {
		return activity.loading;
	}
    

	@Override
	public void contentView() {
		setContentView(R.layout.refresh_listview_layout);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHeadIcon(3);
		setTitle(R.string.txt_wode_tuijian_renshu);

		// initContext must run first. initEmptyView reads emptyView, and
		// bindLoadMoreListeners uses pullToRefreshListView and footerView, all assigned there.
		initContext();

		initEmptyView();

		bindLoadMoreListeners();


		fetchData();
		
		WalletApplication.getApplication(this)
				.addActivity(TAG, this);

	}

	private void initContext() {
		TextView moreView = (TextView) findViewById(R.id.tv_center_txt);
		moreView.setText(R.string.txt_wode_wo_de_tuijian_lie_biao);

		findViewById(R.id.ll_drop_list_top).setVisibility(View.GONE);

		peopleList = new ArrayList<LoanPeople>();
		
		pullToRefreshListView = (PullToRefreshListView) getView(R.id.pulltorefresh_listview);

		// Pull gestures are disabled; loading more relies on the last-item listener and the footer
		// button.
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

		listView = pullToRefreshListView.getRefreshableView();
		
		
		// The footer is attached before setAdapter, as older ListView versions require for footers
		// to be shown.
		footerView = LayoutInflater.from(mContext).inflate(R.layout.load_more, null);
		
		footerView.findViewById(R.id.btn_clickable).setOnClickListener(clickListener);
		
		listView.addFooterView(footerView);

		adapter = new UTodayPeopleAdapter(this, mContext, R.layout.loan_list_row_layout);

		listView.setAdapter(adapter);

		emptyView = getView(R.id.ll_data_handler);

		((TextView)getView(R.id.tv_people_count)).setText("0");

		adapter.addAll(peopleList);
		
		adapter.notifyDataSetChanged();
		
		mSloanId = getIntent().getStringExtra(EXTRA_SLOANID);
		// Read after the list is set up; neither this id nor mSloanId feeds into the request
		// parameter built in fetchData.
		scatteredId = getIntent().getStringExtra(EXTRA_SCATERED_ID);
	}
	
	public void fetchData() {
		if (listParam == null) {
			// "1" and "10" seed only the first request, since an existing listParam is left
			// untouched.
			listParam = new OrderSet.getUPlanTodayListParam("1", "10");
		}
		
	   // Loading flag and footer state are set before the request is issued, so a pending load is
	   // visible through isLoading.
	   loading = true;
	   
	   showLoadingFootView();
	   showDataView();
	   executeRequest(new UTodayRequestCallback(this, "", 0, ""));
	}
	
	private void onQueryResult(QueryResult<LoanPeople> result) {
		// Both result handlers pass the outcome to ui inside a task built with this activity
		// rather than updating views directly.
		ui(new UTodayQueryResultTask(this, result));
	}
	
	
	private void onResult(Result result) {
		ui(new UTodayResultTask(this, result));
	}
	
	/**
	 * The empty view and the list with its count are shown as alternatives, never together.
	 */
	public void showNullView() {
		getView(R.id.tv_people_count).setVisibility(View.GONE);
		pullToRefreshListView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}
	
	public void showDataView() {
		getView(R.id.tv_people_count).setVisibility(View.VISIBLE);
		pullToRefreshListView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}
	
	public void removeFootView() {
		// listView is null until initContext assigns it, so an early call does nothing.
		if (listView != null) {
			listView.removeFooterView(footerView);
		}
	}
	
	public void showLoadingFootView() {
		// Footer states are exclusive: showing the spinner hides the clickable button, and
		// showClickableFootView reverses this.
		footerView.findViewById(R.id.btn_loading).setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.btn_clickable).setVisibility(View.GONE);
	}
	
	public void showClickableFootView() {
		footerView.findViewById(R.id.btn_loading).setVisibility(View.GONE);
		footerView.findViewById(R.id.btn_clickable).setVisibility(View.VISIBLE);
	}

	private void bindLoadMoreListeners() {
		pullToRefreshListView.setOnLastItemVisibleListener(lastItemListener);

		// Sets the same click listener initContext already attached, so the button behaves the
		// same.
		footerView.findViewById(R.id.btn_clickable).setOnClickListener(clickListener);
	}

	private void initEmptyView() {
		TextView emptyText = (TextView) emptyView.findViewById(R.id.tvNullMessage);
		emptyText.setText(R.string.txt_account_detail_no_data);
		
		// The image is found through the activity, not through emptyView.
		findViewById(R.id.ivNullImage).setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The start call and the end call in onPause share the same event id and label, so the
		// statistics service treats them as one timed event.
		StatService.onEventStart(this, "MyInviteActivity", "我的邀请页面");
		
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "MyInviteActivity", "我的邀请页面");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Deletes the registration made in onCreate, using the same TAG key.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

}
