/*
 * Shows a paged list of notices, using the list machinery of BaseSlideFragment. When resumed with
 * a stored user id, fetchData builds the request parameters once, with "1" as the third argument.
 * The base class's fetchData then leads to fetchTask, which calls GetNoticeList and sends the
 * outcome to fetchSuccess or fetchFailed. Both of those hand runnables to the parent activity's
 * ui. clearNewsNum follows the same queue-then-runnable pattern for its own task id. Without a
 * stored user id, resuming opens LoginActivity instead of fetching.
 */
package com.tormenex.licai.ui.account.news;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.NewsEntity;
import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnouncementAdapter;
import unnamed.AnnouncementLoadRunnable;
import unnamed.AnnouncementFailRunnable;
import unnamed.AnnouncementLoadListener;
import unnamed.AnnouncementClickListener;
import unnamed.AnnouncementItemClickListener;
import unnamed.AnnouncementClearNewsTask;
import unnamed.AnnouncementEmptyRunnable;
import unnamed.AnnouncementErrorRunnable;

public class AnnouncementFragment extends BaseSlideFragment<NewsEntity> {

	private ProgressDialog progressDialog;

	/**
	 * Built in initFootView; resetData clears its data together with newsList so the two stay in
	 * step.
	 */
	private QuickAdapter<NewsEntity> newsAdapter;
	private Bundle arguments;

	/**
	 * null means the next fetchData builds fresh parameters; resetData sets it back to null.
	 */
	private UserParamSet.NoticeListParam noticeParam;
	private String userId;
	private List<NewsEntity> newsList;

	/**
	 * NoticeActivity puts its tab index into the arguments under this key.
	 */
	public static String EXTRA_TAG = "com.tormenex.licai.ui.account.news.AnnouncementFragment.EXTRA_TAG";
	private String clearTaskId="TASK_ID_CLEAR";

	/**
	 * The listeners are created with the fragment itself; bindLastItemListener attaches them after
	 * the view exists.
	 */
	private OnLoadListener loadListener = new AnnouncementLoadListener(this);

	private View.OnClickListener clickListener = new AnnouncementClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new AnnouncementItemClickListener(this);

	/**
	 * Static accessors that let the helper classes read private state.
	 */
	public static List<NewsEntity> getNewsList(AnnouncementFragment fragment) {
		return fragment.newsList;
	}

	public static QuickAdapter<NewsEntity> getNewsAdapter(AnnouncementFragment fragment) {
		return fragment.newsAdapter;
	}

	public static UserParamSet.NoticeListParam getNoticeParam(AnnouncementFragment fragment) {
		return fragment.noticeParam;
	}

	public static Bundle getFragmentArguments(AnnouncementFragment fragment) {
		return fragment.arguments;
	}

	public static String getUserId(AnnouncementFragment fragment) {
		return fragment.userId;
	}

	/**
	 * Queued on the parent activity under clearTaskId. SuccessClearNewsNum and fetchClearNewsNum
	 * hand the success and failure runnables to ui.
	 */
	public void clearNewsNum() {
		getParentActivity().executeRequest(new AnnouncementClearNewsTask(this,clearTaskId,0,""));
	}
	public void SuccessClearNewsNum(Result result){
		getParentActivity().ui(new AnnouncementEmptyRunnable(this));
	}

	public void fetchClearNewsNum(Result result){
		getParentActivity().ui(new AnnouncementErrorRunnable(this,result));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// newsAdapter, newsList and arguments stay null until initFootView runs here.
		super.onActivityCreated(savedInstanceState);
		initFootView();
		bindLastItemListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. A logged-in user gets a new fetch each time; a user without a
		// stored id is sent to LoginActivity and nothing is fetched.
		if(!isLoggedIn()){
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}else{
			fetchData();
		}

	}
	public boolean isLoggedIn() {
		// Login is judged only by whether a user id is stored.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext))) {
			return false;
		}else{
			return true;
		}
	}

	@Override
	public void resetData() {
		super.resetData();
		// 初始化adapter
		newsList.clear();
		newsAdapter.getData().clear();
		noticeParam = null;
		addFootView();
		setRefreshable(true);
	}

	private void initFootView() {
		arguments = getArguments();
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading_order));
		newsAdapter = new AnnouncementAdapter(this, mContext, R.layout.listview_item_news);
		setAdapter(newsAdapter);
		newsList = new ArrayList<NewsEntity>();
	}

	@Override
	public void refreshView() {
		// Only fetches when newsList exists and is empty, so a list that already has items is left
		// as it is.
		if (newsList != null && newsList.size() == 0) {
			fetchData();
		}
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * userId is read again on each call so the request follows the stored account. An existing
	 * noticeParam is reused unchanged; only a null one is rebuilt.
	 */
	public void fetchData() {
		userId=SharedPreferencesUtil.getUserId(getActivity());
		if (noticeParam == null) {
			noticeParam = new UserParamSet.NoticeListParam("1", "10","1",userId);
		}
		super.fetchData("AnnouncementFragment");
	}

	public void fetchSuccess(NewsResult result) {
		getParentActivity().ui(new AnnouncementLoadRunnable(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new AnnouncementFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View convertView) {
		((ImageView) convertView.findViewById(R.id.imageView1))
				.setImageResource(R.drawable.sign_expire_no);
		((TextView) convertView.findViewById(R.id.textView1))
				.setText(R.string.no_notice);
		((TextView) convertView.findViewById(R.id.textView2)).setVisibility(View.VISIBLE);
		((TextView) convertView.findViewById(R.id.textView2)).setText(R.string.no_notice_two);
	}

	@Override
	public void fetchTask() {
		try {
			fetchSuccess(Wallet.getInstance(mContext).GetNoticeList(
					noticeParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.bh_account_news_list, container, false);
	}
}
