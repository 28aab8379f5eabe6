/*
 * Shows a paged list of notice items; it is the same flow as AnnouncementFragment but builds its
 * parameters with "0" as the third argument. On resume it either opens LoginActivity or calls
 * fetchData. fetchData leads through the base class to fetchTask, and that calls GetNoticeList and
 * sends the result to fetchSuccess or fetchFailed, which hand runnables to the parent activity's
 * ui. It also loads goods details through the hosting NoticeActivity, showing its own loading
 * dialog while that request runs. It can also clear a count through clearNewsNum.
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
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.entity.NewsEntity;
import com.tormenex.licai.entity.NewsResult;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsAdapter;
import unnamed.NewsGoodsDetailTask;
import unnamed.NewsGoodsDetailRunnable;
import unnamed.NewsGoodsFailRunnable;
import unnamed.NewsLoadRunnable;
import unnamed.NewsFailRunnable;
import unnamed.NewsLoadListener;
import unnamed.NewsClickListener;
import unnamed.NewsItemClickListener;
import unnamed.NewsClearNewsTask;
import unnamed.NewsEmptyRunnable;
import unnamed.NewsErrorRunnable;

public class NewsFragment extends BaseSlideFragment<NewsEntity>{

	
	/**
	 * Created in initFootView without setCanceledOnTouchOutside(false); showLoading only sets that
	 * when it has to create the dialog itself.
	 */
	private ProgressDialog progressDialog;
	
	private QuickAdapter<NewsEntity> newsAdapter;
	private Bundle arguments;
	
	/**
	 * null means the next fetchData builds fresh parameters; resetData sets it back to null.
	 */
	private UserParamSet.NoticeListParam noticeParam;
	private String userId;
	private List<NewsEntity> newsList;
	
	private String clearTaskId="TASK_ID_CLEAR";
	/**
	 * Task id used only for the goods detail request queued in fetchGoodsDetails.
	 */
	private String goodsTaskId="TASK_GET_MALL_GOODS_DETAILS";
	
	/**
	 * The listeners are created with the fragment and attached in bindLastItemListener.
	 */
	private OnLoadListener loadListener = new NewsLoadListener(this);

	private View.OnClickListener clickListener = new NewsClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new NewsItemClickListener(
			this);

	public static List<NewsEntity> getNewsList(NewsFragment fragment) {
		return fragment.newsList;
	}

	/**
	 * Static bridge so the helper classes can open or close the private dialog, for example after
	 * a goods detail result.
	 */
	public static void toggleLoading(NewsFragment fragment, boolean show, String str) {
		fragment.showLoading(show, str);
	}

	public static QuickAdapter<NewsEntity> getNewsAdapter(NewsFragment fragment) {
		return fragment.newsAdapter;
	}

	public static UserParamSet.NoticeListParam getNoticeParam(NewsFragment fragment) {
		return fragment.noticeParam;
	}

	public static Bundle getFragmentArguments(NewsFragment fragment) {
		return fragment.arguments;
	}

	public static String getUserId(NewsFragment fragment) {
		return fragment.userId;
	}

	/**
	 * Queued on the parent activity under clearTaskId. The success and failure methods below hand
	 * their runnables to ui.
	 */
	public void clearNewsNum() {
		getParentActivity().executeRequest(new NewsClearNewsTask(this,clearTaskId,0,""));
	}
	public void SuccessClearNewsNum(Result result){
		getParentActivity().ui(new NewsEmptyRunnable(this));
		
	}
	
	public void fetchClearNewsNum(Result result){
		getParentActivity().ui(new NewsErrorRunnable(this,result));
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();						// 定义adapter
		bindLastItemListener();				// 定义listener
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. A logged-in user gets a new fetch each time; otherwise
		// LoginActivity starts and nothing is fetched.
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
		// Clears both lists and nulls noticeParam so the next fetchData starts again from new
		// parameters.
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
		newsAdapter = new NewsAdapter(this, mContext, R.layout.listview_item_news);
		setAdapter(newsAdapter);
		newsList = new ArrayList<NewsEntity>();
	}
	
	@Override
	public void refreshView() {
		// Only fetches when newsList exists and is empty, so a loaded list is not requested again.
		if (newsList != null && newsList.size() == 0) {
			fetchData();
		}
	}	
	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		// userId is read again on each call. noticeParam is built only when null, here with "0" as
		// the third argument, so it asks for different items than AnnouncementFragment's "1". An
		// existing noticeParam is reused unchanged.
		userId=SharedPreferencesUtil.getUserId(getActivity());
		if (noticeParam == null) {
			noticeParam = new UserParamSet.NoticeListParam("1", "10","0",userId);
		}
		super.fetchData("NewsFragment");
	}

	public void fetchSuccess(NewsResult result) {
		getParentActivity().ui(new NewsLoadRunnable(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new NewsFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View convertView) {
		((ImageView) convertView.findViewById(R.id.imageView1))
		.setImageResource(R.drawable.sign_expire_no);
		((TextView) convertView.findViewById(R.id.textView1))
		.setText(R.string.no_good_news);
		((TextView) convertView.findViewById(R.id.textView2)).setVisibility(View.VISIBLE);
		((TextView) convertView.findViewById(R.id.textView2)).setText(R.string.no_good_news_two);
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
	/**
	 * Casts the host to NoticeActivity, so this fragment must be hosted by NoticeActivity or the
	 * cast throws ClassCastException. The dialog shown here is closed from outside this class,
	 * through toggleLoading.
	 */
	public void fetchGoodsDetails() {
		showLoading(true, getString(R.string.loading_order));
		((NoticeActivity) getActivity()).executeRequest(new NewsGoodsDetailTask(this,goodsTaskId,0,""));
	}
	/**
	 * Hands the entity to a runnable on the host's ui, again through the NoticeActivity cast.
	 */
	public void successGoodsDetails(MallGoodsDetailEntity entity){
		((NoticeActivity) getActivity()).ui(new NewsGoodsDetailRunnable(this,entity));
	}
	
	public void failGoodsDetails(Result result){
		((NoticeActivity) getActivity()).ui(new NewsGoodsFailRunnable(this,result));
	}
	
	/**
	 * Because initFootView has already created progressDialog, the creation branch here only runs
	 * if this is called before onActivityCreated. After that, the message and the outside-touch
	 * setting are not changed by later calls.
	 */
	private void showLoading(final boolean show, String str) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(str);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
