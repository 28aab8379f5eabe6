/*
 * Shows a paged list of the friends the user invited, with a header view, a footer that shows
 * either a spinner or a retry area, and an empty view. onCreate builds the list, sets up the empty
 * view, attaches the last-item and retry listeners, then calls fetchData. fetchData creates the
 * paging parameters once, marks loading, shows the spinner footer and executes the load task.
 * Results come back through the showInvitedFriends and showInviteError bridges, which post
 * runnables with ui(...). The loading and hasMore flags, the friend list, the adapter and the
 * parameters are shared with those helpers through the static accessors.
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.benefits.BenefitsParamSet;
import com.tormenex.licai.api.benefits.QueryResultInvitedFriend;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.InvitedFriend;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.MyInviteFriendAdapter;
import unnamed.MyInviteLoadTask;
import unnamed.MyInviteResultRunnable;
import unnamed.MyInviteFailRunnable;
import unnamed.MyInviteScrollListener;
import unnamed.MyInviteRetryClickListener;

/**
 * 我的邀请
 * 
 */
public class MyInviteActivity extends BaseActivity {
	public static final String TAG = "MyInviteActivity";
	private QuickAdapter<InvitedFriend> adapter;
	private List<InvitedFriend> friends;
	private BenefitsParamSet.MyInvitationListParam listParam;
	private PullToRefreshListView pullToRefreshView;
	private ListView listView;
	private View footView;
	private View headerView;
	private View emptyView;

	/**
	 * Set true in fetchData; other code clears it through the setLoading bridge.
	 */
	private boolean loading;
	/**
	 * Starts true; other code changes it through the setHasMore bridge.
	 */
	private boolean hasMore = true;

	public static View getHeaderView(MyInviteActivity activity) {
		return activity.headerView;
	}

	public static List<InvitedFriend> getFriends(MyInviteActivity activity) {
		return activity.friends;
	}

	public static QuickAdapter<InvitedFriend> getAdapter(MyInviteActivity activity) {
		return activity.adapter;
	}

	public static BenefitsParamSet.MyInvitationListParam getListParam(MyInviteActivity activity) {
		return activity.listParam;
	}

	public static boolean isLoading(MyInviteActivity activity) {
		return activity.loading;
	}

	public static void setLoading(MyInviteActivity activity, boolean loading) {
		activity.loading = loading;
	}

	public static boolean hasMore(MyInviteActivity activity) {
		return activity.hasMore;
	}

	public static void setHasMore(MyInviteActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
	}

	public static void showInvitedFriends(MyInviteActivity activity, QueryResultInvitedFriend result) {
		activity.showInvitedFriends(result);
	}

	public static void showInviteError(MyInviteActivity activity, Result result) {
		activity.showInviteError(result);
	}

	public void contentView() {
		setContentView(R.layout.activity_myinvite);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		setTitle(R.string.title_myinvite);
		// Must run before initEmptyView, which dereferences the emptyView assigned here.
		initContext();
		initEmptyView();
		bindLoadMoreListeners();
		fetchData();
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	private void initContext() {
		friends = new ArrayList<InvitedFriend>();
		pullToRefreshView = (PullToRefreshListView) getView(R.id.pull_list);
		// Pull gestures are disabled, so further loads come from the last-item listener and the
		// footer retry area.
		pullToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = pullToRefreshView.getRefreshableView();
		footView = LayoutInflater.from(mContext).inflate(
				R.layout.foot_listview, null);
		headerView = LayoutInflater.from(mContext).inflate(
				R.layout.head_my_invite, null);
		footView.findViewById(R.id.relative_retry).setOnClickListener(
				footClickListener);
		// The footer and header are both added before setAdapter, which older ListView versions
		// require.
		listView.addFooterView(footView);
		listView.addHeaderView(headerView);
		adapter = new MyInviteFriendAdapter(this, mContext,
				R.layout.list_item_invite);
		listView.setAdapter(adapter);
		emptyView = getView(R.id.relative_empty);
		final TextView tv_count = (TextView) headerView
				.findViewById(R.id.percent);
		// The count shown in the header starts at "0".
		tv_count.setText("0");
		// friends is still empty at this point, so this adds no rows.
		adapter.addAll(friends);
		adapter.notifyDataSetChanged();
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		// Created only on the first call; later calls reuse the same object, which helpers reach
		// through getListParam.
		if (listParam == null) {
			// 初始化分页参数
			listParam = new BenefitsParamSet.MyInvitationListParam(
					SharedPreferencesUtil.getUserId(mContext),
					"1", "10");
		}
		// Marked before the request, so a last-item event during the load can see it through
		// isLoading.
		loading = true;
		showLoadingFootView();
		// Brings the list back if an earlier result had switched to the empty view.
		showDataView();
		executeRequest(new MyInviteLoadTask(this, "", 0, ""));
	}

	private void showInvitedFriends(QueryResultInvitedFriend result) {
		ui(new MyInviteResultRunnable(this, result));
	}

	private void showInviteError(Result result) {
		ui(new MyInviteFailRunnable(this, result));
	}

	/**
	 * 显示空view并隐藏列表view
	 */
	public void showNullView() {
		pullToRefreshView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示列表view并隐藏空view
	 */
	public void showDataView() {
		pullToRefreshView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	public void removeFootView() {
		// Guards the case where initContext has not yet assigned listView.
		if (listView != null) {
			listView.removeFooterView(footView);
		}
	}

	public void showLoadingFootView() {
		// Shows the spinner and hides the retry area; showClickableFootView does the reverse.
		footView.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.relative_retry).setVisibility(View.GONE);
	}

	public void showClickableFootView() {
		footView.findViewById(R.id.loading).setVisibility(View.GONE);
		footView.findViewById(R.id.relative_retry).setVisibility(View.VISIBLE);
	}

	/**
	 * Both listeners are created with the instance, before initContext and bindLoadMoreListeners
	 * attach them.
	 */
	private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new MyInviteScrollListener(this);
	private View.OnClickListener footClickListener = new MyInviteRetryClickListener(this);

	private void bindLoadMoreListeners() {
		pullToRefreshView.setOnLastItemVisibleListener(lastItemListener);
		footView.findViewById(R.id.relative_retry).setOnClickListener(footClickListener);
	}

	/**
	 * 初始化空view
	 */
	private void initEmptyView() {
		((ImageView) emptyView.findViewById(R.id.img_empty))
				.setImageResource(R.drawable.im_empty_invite);
		((TextView) emptyView.findViewById(R.id.txt_empty))
				.setText(R.string.txt_invite_empty);
		((TextView) emptyView.findViewById(R.id.txt_empty_help))
				.setText(R.string.txt_invite_sub_empty);
		((TextView) emptyView.findViewById(R.id.txt_empty)).setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimensionPixelSize(R.dimen.font_context_1));
		((TextView) emptyView.findViewById(R.id.txt_empty))
				.setTextColor(getResources().getColor(R.color.content_font));
	}

	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, TAG, "\u6211\u7684\u9080\u8bf7\u9875\u9762");
	}

	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "\u6211\u7684\u9080\u8bf7\u9875\u9762");
	}

	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry added under TAG in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
