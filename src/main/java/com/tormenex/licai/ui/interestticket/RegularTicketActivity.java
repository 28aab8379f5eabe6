/*
 * Lets the user pick an interest ticket for a product from a pull-to-refresh list with a load-more
 * footer. Each load goes through initContext, which shows the progress dialog, builds requestParam
 * once from the stored user id and the EXTRA_PRODUCT_ID passed in, and runs a RegularTicketTask.
 * Results come back through fetchSuccess and fetchFailed, which hand runnables to ui. reloadList,
 * reachable through the static triggerReset, empties the lists, resets firstPage and requestParam,
 * and loads again. Static accessors expose the list, adapter, paging flags, parameters and dialog
 * to code holding the activity.
 */
package com.tormenex.licai.ui.interestticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.InterestTicketResult;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.RegularTicketAdapter;
import unnamed.RegularTicketFailRunnable;
import unnamed.RegularTicketItemClickListener;
import unnamed.RegularTicketLastItemListener;
import unnamed.RegularTicketRefreshListener;
import unnamed.RegularTicketSuccessRunnable;
import unnamed.RegularTicketTask;

/**
 * <p>
 * 文件描述： 使用加息券
 * </p>
 */
public class RegularTicketActivity extends BaseDialogActivity implements
		View.OnClickListener {
	/**
	 * Kept next to the adapter's data; reloadList clears both so they stay in step.
	 */
	private List<InterestTicket> tickets;
	private QuickAdapter<InterestTicket> adapter;
	private HBProgressDialog progressDialog;
	private AQuery aq;
	private ListView listView;
	private View footView;
	private String productId;// 产品id
	/**
	 * Reused across load-more calls until reloadList sets it to null.
	 */
	private PlansSet.getInterestTicketParam requestParam;// 网络请求参数
	private View nullView;
	private PullToRefreshListView pullRefreshList; //下拉刷新

	/**
	 * Reset to true by reloadList along with the cleared lists.
	 */
	private boolean firstPage = true; //第一页置为true
	public static final int SELECT_RESULT_CODE = 3;// 返回
	public static final String EXTRA_PRODUCT_ID = "com.tormenex.licai.ui.interestticket.RegularTicketActivity.EXTRA_PRODUCT_ID";
	/**
	 * Written only through setIsRefresh; within this class it is read only by the isRefreshing
	 * accessor.
	 */
	private boolean refreshing = false; // 判断用户当前是否在刷新

	public static void triggerReset(RegularTicketActivity activity) {
		activity.reloadList();
	}

	public static void loadData(RegularTicketActivity activity) {
		activity.initContext();
	}

	public static boolean isRefreshing(RegularTicketActivity activity) {
		return activity.refreshing;
	}

	public static boolean isFirstPage(RegularTicketActivity activity) {
		return activity.firstPage;
	}

	public static void setFirstPage(RegularTicketActivity activity, boolean firstPage) {
		activity.firstPage = firstPage;
	}

	public static List<InterestTicket> getTickets(RegularTicketActivity activity) {
		return activity.tickets;
	}

	public static QuickAdapter<InterestTicket> getAdapter(RegularTicketActivity activity) {
		return activity.adapter;
	}

	public static PlansSet.getInterestTicketParam getRequestParam(RegularTicketActivity activity) {
		return activity.requestParam;
	}

	public static HBProgressDialog getProgressDialog(RegularTicketActivity activity) {
		return activity.progressDialog;
	}

	public static PullToRefreshListView getPullRefreshList(RegularTicketActivity activity) {
		return activity.pullRefreshList;
	}

	public static ListView getListView(RegularTicketActivity activity) {
		return activity.listView;
	}

	/**
	 * Field initializers run during construction, before onCreate, so these listeners receive the
	 * activity before any view exists.
	 */
	private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new RegularTicketLastItemListener(this);//判断ListView是否滚动到最后一项

	/**
	 * 点击listview的item
	 */
	private AdapterView.OnItemClickListener itemClickListener = new RegularTicketItemClickListener(this);

	@Override
	protected void registerDialogs() {
		// initContext shows this dialog, so it must exist before the first initContext call at the
		// end of onCreate.
		progressDialog = new HBProgressDialog(this, 1, R.string.loading2);
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_used_ticket);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((WalletApplication) WalletApplication.getApplication(this)).addActivity("RegularTicketActivity", this);
		// Null when the caller passed no product id; it is copied into requestParam as given.
		productId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);

		nullView = findViewById(R.id.nullview);
		setDataNullView(nullView);
		aq = new AQuery(this);

		pullRefreshList = (PullToRefreshListView) findViewById(R.id.view_listview_pull); // 下拉刷新
		pullRefreshList.setMode(Mode.PULL_FROM_START);
		pullRefreshList.setLoadingDrawable(getResources().getDrawable(R.drawable.indicator_arrow), Mode.PULL_FROM_START);

		aq.id(R.id.topitem_title).text(R.string.txt_title_able).id(R.id.top_view).clicked(this);

		listView = pullRefreshList.getRefreshableView(); //获取ListView

		((TextView)findViewById(R.id.tv_redpacket_right)).setText(getString(R.string.txt_quickly_to_get));
		findViewById(R.id.tv_redpacket_right).setVisibility(View.VISIBLE);
		findViewById(R.id.tv_redpacket_right).setOnClickListener(this);
		pullRefreshList.setOnRefreshListener(new RegularTicketRefreshListener(this));
		listView.setSelector(R.drawable.transparent_selector);
		// The footer is added before setAdapter below; on older Android releases a ListView
		// accepts footers only before an adapter is set.
		footView = LayoutInflater.from(mContext).inflate(R.layout.list_footer, null);
		footView.findViewById(R.id.rl_click_loading_layout).setOnClickListener(this);

		listView.addFooterView(footView);
		pullRefreshList.setOnLastItemVisibleListener(lastItemListener);// 最后一项监听
		listView.setOnItemClickListener(itemClickListener); //点击选择加息券

		adapter = new RegularTicketAdapter(this, mContext, R.layout.item_interesting_ticket);
		listView.setAdapter(adapter); //列表适配器

		tickets = new ArrayList<InterestTicket>();

		listView.setDividerHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.txt_dimen_2));

		initContext(); //加载数据
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_click_loading_layout: //加载更多
			// Load more reuses the existing requestParam, since initContext builds one only when
			// it is null.
			initContext();
			break;
		case R.id.top_view:
			RegularTicketActivity.this.onBackPressed();
			break;
		case R.id.tv_redpacket_right: //快速获得
			Intent intent = new Intent(this,TaskEverydayActivity.class);
			// Opens TaskEverydayActivity with no extras and without waiting for a result, unlike
			// the same button in IntestTicketFragmentActivity.
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private void initContext() {
		progressDialog.show();
		// Built only when null, so load-more calls reuse the same parameters.
		// reloadList nulls it to rebuild with the current user id and productId.
		if (requestParam == null) {
			requestParam = new PlansSet.getInterestTicketParam("1", "10", "0", "", SharedPreferencesUtil.getUserId(mContext), productId);
		}
		RegularTicketTask requestTask = new RegularTicketTask(this, "", 0, "");
		this.executeRequest(requestTask);
	}

	private void reloadList() {
		// Order matters: requestParam is nulled so initContext builds a fresh one, and the adapter
		// is notified so the emptied list shows while loading.
		requestParam = null;
		tickets.clear();
		adapter.clear();
		firstPage = true;
		adapter.notifyDataSetChanged();
		initContext();
	}

	/**
	 * The footer has two children, a loading indicator and a clickable load-more row; this method
	 * and the next each show exactly one of them.
	 */
	public void showLoadingFootView() {
		footView.findViewById(R.id.loadingview).setVisibility(
				View.VISIBLE);
		footView.findViewById(R.id.rl_click_loading_layout).setVisibility(View.GONE);
	}

	public void showClickableFootView() {
		footView.findViewById(R.id.loadingview).setVisibility(View.GONE);
		footView.findViewById(R.id.rl_click_loading_layout).setVisibility(View.VISIBLE);
	}

	/**
	 * Guarded because listView is assigned only in onCreate.
	 */
	public void removeFootView() {
		if (listView != null)
			listView.removeFooterView(footView);
	}

	/**
	 * The result is not applied here; a runnable carrying it is passed to ui.
	 */
	public void fetchSuccess(final InterestTicketResult result) {
		ui(new RegularTicketSuccessRunnable(this, result));
	}

	public void fetchFailed(final Result result) {
		ui(new RegularTicketFailRunnable(this, result));
	}

	public void setIsRefresh(boolean refreshing) {
		this.refreshing = refreshing;
	}

	/**
	 * Hides the whole pull-to-refresh list, footer included, in favour of the empty-state view.
	 */
	public void showNullView() {
		pullRefreshList.setVisibility(View.GONE);
		nullView.setVisibility(View.VISIBLE);
	}

	public void setDataNullView(View nullView) {
		((ImageView)nullView.findViewById(R.id.iv_null_data)).setImageResource(R.drawable.null_data_img);
		((TextView)nullView.findViewById(R.id.tv_null_data)).setText(R.string.txt_no_interest_ricket);
		((TextView)nullView.findViewById(R.id.tv_get_data)).setVisibility(View.VISIBLE);
		((TextView)nullView.findViewById(R.id.tv_get_data)).setText(R.string.txt_go_get_interest_ticket);
	}
}
