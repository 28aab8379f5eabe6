/*
 * Lists the user's current-deposit credit holdings under a header that shows the total passed in
 * the intent. fetchData builds the list parameters once, marks loading and sends
 * CreditListRequest. Results return through the static accessors to onCreditsLoaded or
 * handleFetchResult, which hand the UI work to helper classes; those helpers read and set loading,
 * hasMore, credits and adapter through the accessors. A footer shows either a spinner or a retry
 * button, and the last-item-visible listener and the retry listener are helper classes too. The
 * screen also opens contract agreements through submitRequest and a customer-service chat from the
 * header icon, and keeps an unread dot in step through a local broadcast.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.CreditListRequest;
import unnamed.CreditorContractFailure;
import unnamed.CreditorContractTask;
import unnamed.CreditorListEndListener;
import unnamed.CreditorListFailure;
import unnamed.CreditorListUpdater;
import unnamed.CreditorRetryClickListener;
import unnamed.ContractAgreementShower;
import unnamed.CurrentCreditAdapter;
import unnamed.MeiqiaFailureUi;
import unnamed.MeiqiaRequest3;
import unnamed.MeiqiaResultUi;
import unnamed.MessageReceiver3;

public class CurrentCreditorListActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "CurrentCreditorListActivity";
	
	/**
	 * loading marks a request in flight; hasMore starts true and is changed by helper classes
	 * through setHasMore.
	 */
	private boolean loading, hasMore = true;//是否正在加载
	private PullToRefreshListView pullList;
	private ListView listView;
	private Typeface typeface;
	private QuickAdapter<CurrentCredit> adapter;
	
	private View footView;
	private List<CurrentCredit> credits;
	/**
	 * Built once in fetchData and then kept, so code reading it through getCreditListParam sees
	 * the same object on every load.
	 */
	private ICurrentDepositParam.GetCurrentCreditListParam creditListParam;
	
	private PullToRefreshBase.OnLastItemVisibleListener lastItemListener = new CreditorListEndListener(
			this);
	
	private View emptyView, headerView;
	
	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	
	private ProgressDialog progressDialog;
	
	/**
	 * Intent key for the total credit amount, which is shown formatted in the list header.
	 */
	public static final String EXTRA_TOTAL_CREDIT = CurrentCreditorListActivity.class.getName() + ".EXTRA_TOTAL_CREDIT";
	
	private AQuery query; 
	
	private ProgressDialog loadingDialog;
	
    
  //注册消息广播接收者
	private BroadcastReceiver messageReceiver = new MessageReceiver3(this);

	// Accessors used by the request, listener and UI callback classes.
	public static Typeface getTypeface(CurrentCreditorListActivity activity) {
		return activity.typeface;
	}

	public static void onCreditsLoaded(CurrentCreditorListActivity activity, QueryResult result) {
		activity.onCreditsLoaded(result);
	}

	public static void handleFetchResult(CurrentCreditorListActivity activity, Result result) {
		activity.handleFetchResult(result);
	}

	public static void onContractResult(CurrentCreditorListActivity activity, ContractEntity entity) {
		activity.onContractResult(entity);
	}

	public static void onMeiqiaResult(CurrentCreditorListActivity activity, MeiqiaEntity entity) {
		activity.onMeiqiaResult(entity);
	}

	public static void submitRequest(CurrentCreditorListActivity activity, String id, String orderId, String authKey) {
		activity.submitRequest(id, orderId, authKey);
	}

	/**
	 * The setters return the value they store, so a caller can assign and test it in one
	 * expression.
	 */
	public static boolean setHasMore(CurrentCreditorListActivity activity, boolean hasMore) {
		activity.hasMore = hasMore;
		return hasMore;
	}

	public static ICurrentDepositParam.GetCurrentCreditListParam getCreditListParam(CurrentCreditorListActivity activity) {
		return activity.creditListParam;
	}

	public static void onSubmitResult(CurrentCreditorListActivity activity, Result result) {
		activity.onSubmitResult(result);
	}

	public static boolean setLoading(CurrentCreditorListActivity activity, boolean loading) {
		activity.loading = loading;
		return loading;
	}

	public static List getCredits(CurrentCreditorListActivity activity) {
		return activity.credits;
	}

	public static void onMeiqiaFailed(CurrentCreditorListActivity activity, Result result) {
		activity.onMeiqiaFailed(result);
	}

	public static QuickAdapter getAdapter(CurrentCreditorListActivity activity) {
		return activity.adapter;
	}

	public static boolean isHasMore(CurrentCreditorListActivity activity) {
		return activity.hasMore;
	}

	public static boolean isLoading(CurrentCreditorListActivity activity) {
		return activity.loading;
	}

	public static ProgressDialog getProgressDialog(CurrentCreditorListActivity activity) {
		return activity.progressDialog;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.yqh_activity_acct_current_plan_detail);
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		setTitle(R.string.current_hold_creditor);
        	// Order matters: initContext creates pullList, footView and emptyView, which
        	// initEmptyView, initListeners and fetchData then use.
        	initContext();
			initEmptyView();
			initListeners();
			fetchData();
        WalletApplication.getApplication(this).addActivity(TAG, this);

	}

	private void initContext() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.string_progress_text));
		credits = new ArrayList<CurrentCredit>();
		pullList = (PullToRefreshListView) getView(R.id.pull_lv_current_credit_list);
		// Pull gestures are turned off; further items can come only through the last-item listener
		// and the footer retry button.
		pullList.setMode(PullToRefreshBase.Mode.DISABLED);
		listView = pullList.getRefreshableView();
		listView.setDivider(null);
		
		headerView = getLayoutInflater().inflate(R.layout.yqh_current_creditor_list_header, null);
		((TextView)headerView.findViewById(R.id.item_creditor_header_value)).setText(FormatUtil.getFormateMoney(getIntent().getStringExtra(EXTRA_TOTAL_CREDIT)));
		((TextView)headerView.findViewById(R.id.item_deposit_date_text)).setText(getString(R.string.creditor_list_amount));
		footView = LayoutInflater.from(mContext).inflate(R.layout.yqh_load_more_layout, null);
		// footClickListener is a field initializer, so it already exists when onCreate runs;
		// initListeners sets the same listener again.
		footView.findViewById(R.id.load_fail_btn).setOnClickListener(footClickListener);
		// The footer and header are added before setAdapter, which older ListView versions
		// require; the header is passed as not selectable.
		listView.addFooterView(footView);
		listView.addHeaderView(headerView, null, false);
		adapter = new CurrentCreditAdapter(this, mContext, R.layout.yqh_current_creditor_list_item);
		listView.setAdapter(adapter);
		
		emptyView = getView(R.id.null_data_layout);
		// A thin font loaded from assets for the header total; helper classes reach it through
		// getTypeface.
		typeface = Typeface.createFromAsset(getAssets(), "HelveticaNeueLTW1G-Th.ttf");
		((TextView)headerView.findViewById(R.id.item_creditor_header_value)).getPaint().setTypeface(typeface);
		query = new AQuery(this);
		query.id(R.id.meiqia_icon_layout).visibility(View.VISIBLE).clicked(this);
	}

	public void fetchData() {
		// Only the first call creates the parameters, from "1", "10" and the stored user id; later
		// calls reuse them.
		if (creditListParam == null) {
			creditListParam = new ICurrentDepositParam.GetCurrentCreditListParam(
					"1", "10", SharedPreferencesUtil.getUserId(mContext));
		}
		// loading is set before the request is sent, so any code reading isLoading sees a request
		// in flight.
		loading = true;
		showLoadingFootView();
		// Brings the list back even if the empty panel had replaced it, so the loading footer is
		// visible.
		showDataView();
		executeRequest(new CreditListRequest(this, "", 0, ""));
	}
	
	private void onCreditsLoaded(final QueryResult<CurrentCredit> result) {
		ui( new CreditorListUpdater(this, result));
	}
	
	private void handleFetchResult(final Result result) {
		ui( new CreditorListFailure(this, result));
	}

	public void showNullView() {
		pullList.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	public void showDataView() {
		pullList.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	public void removeFootView() {
		// listView is null only before initContext has run.
		if (listView != null) {
			listView.removeFooterView(footView);
		}
	}
	
	
	public void showLoadingFootView() {
		footView.findViewById(R.id.load_progress).setVisibility(View.VISIBLE);
		footView.findViewById(R.id.load_fail_btn).setVisibility(View.GONE);
	}
	
	public void showClickableFootView() {
		footView.findViewById(R.id.load_progress).setVisibility(View.GONE);
		footView.findViewById(R.id.load_fail_btn).setVisibility(View.VISIBLE);
	}

	private View.OnClickListener footClickListener = new CreditorRetryClickListener(this);

	private void initListeners() {// 设置监听
		pullList.setOnLastItemVisibleListener(lastItemListener);
		footView.findViewById(R.id.load_fail_btn).setOnClickListener(
				footClickListener);

	}

	private void initEmptyView() {// 设置空状态数据
		((TextView) emptyView.findViewById(R.id.icon_text_first))
				.setText(R.string.creditor_null_data_first);
		((TextView) emptyView.findViewById(R.id.icon_text_second))
				.setText(R.string.creditor_null_data_second);
		((TextView) emptyView.findViewById(R.id.icon_text_first))
		.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.more_small_font));
		((TextView) emptyView.findViewById(R.id.icon_text_first)).setTextColor(getResources().getColor(R.color.productUnlock));

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this,TAG,"在投债权列表页");
		// The receiver listens only while the screen is in front, and each resume also refreshes
		// the unread dot from the application-wide flag.
		LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
        new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this,TAG,"在投债权列表页");
		LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 // Removes the entry that onCreate added under TAG.
		 WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
	private void submitRequest(String id, String orderId, String authKey) {
		// The progress dialog is shown before the contract request; the outcome returns through
		// onContractResult or onSubmitResult.
		progressDialog.show();
		executeRequest(new CreditorContractTask(this, "", 0, "",
				id, orderId, authKey));
	}
	
	private void onContractResult(final ContractEntity entity) {
		ui( new ContractAgreementShower(this, entity));
	}
	
	private void onSubmitResult(final Result result) {
		ui(new CreditorContractFailure(this, result));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.meiqia_icon_layout:
			 // Clearing the application-wide flag first makes hasMessage hide the red dot before
			 // the chat opens.
			 WalletApplication.getApplication(this).setHasMessage(false);
		        hasMessage(WalletApplication.getApplication(this).isHasMessage());
			openMeiqiaChat();
			break;
		}
		
	}
	
	//是否显示红色点
			public void hasMessage(boolean flag)
			{				
				// A true flag shows notice_point and makes iconright INVISIBLE; false makes
				// iconright visible and sets the dot to GONE.
				query.id(R.id.iconright).visibility(flag?View.INVISIBLE:View.VISIBLE).id(R.id.notice_point).visibility(flag?View.VISIBLE:View.GONE);				
			}	
			
	private void openMeiqiaChat() {
		// An empty stored mobile number opens the chat screen directly; otherwise a server request
		// runs first and MeiqiaResultUi handles its result.
		if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
			//没有登录的处理 直接开启客服
			Intent intent = new Intent(this, MQConversationActivity.class);
			startActivity(intent);
		}else{
			//登录后的处理
			requestMeiqia();
		}
	}
	
	private void requestMeiqia() {
		setLoadingVisible(true);
		executeRequest(new MeiqiaRequest3(this, "", 0, ""));
	}
	
	private void onMeiqiaResult(final MeiqiaEntity entity) {
		// Both Meiqia callbacks dismiss the loading dialog before queuing their UI task.
		setLoadingVisible(false);
		ui(new MeiqiaResultUi(this, entity));
	}
	
	private void onMeiqiaFailed(final Result result) {
		setLoadingVisible(false);
		ui(new MeiqiaFailureUi(this));
	}
	
	private void setLoadingVisible(final boolean loading) {
		// The dialog is created on first use, and the isShowing checks make a repeated call with
		// the same value do nothing.
		if(loadingDialog == null){
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getString(R.string.is_loading_private));
		}
		if(loading && !loadingDialog.isShowing()){
			loadingDialog.show();
		}else if(!loading && loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
	}
}
