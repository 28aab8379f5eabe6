/*
 * Drives the home screen: it inflates the layout, wires banners, grids and click targets, and
 * loads five pieces of content (top banner, mall banner, plan list, notice and quick-function
 * items) through MainActivity.executeRequest. Each request task is given this fragment and reports
 * back through the static notify methods, which call the matching private callbacks. Every
 * callback for those five calls onRefreshStepDone first and then hands the result to a runnable
 * passed to MainActivity.ui. The counters refreshCount and refreshSuccessCount decide when
 * pull-to-refresh stops and whether the round failed. fetchData cancels earlier tasks and resets
 * those counters, so each round starts from zero.
 */
package com.tormenex.licai.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.NoticeEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.scan.ScanActivity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.GoIntent;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerView;
import com.tormenex.licai.views.HBGridView;
import com.tormenex.licai.views.PlanViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerAutoScrollHandler;
import unnamed.BannerListTask;
import unnamed.HomePlanListTask;
import unnamed.PlanListUpdater;
import unnamed.PlanListFailureLogger;
import unnamed.NoticeTask;
import unnamed.NoticeDisplayRunnable;
import unnamed.NoticeHideRunnable;
import unnamed.MeiqiaTask5;
import unnamed.MeiqiaClientInfoRunnable4;
import unnamed.MeiqiaConversationStarter;
import unnamed.BannerAutoScrollHandlerTwo;
import unnamed.SecurityContractClickListener2;
import unnamed.FastItemsTask;
import unnamed.FastItemsUpdater;
import unnamed.FastListFailedTask;
import unnamed.UserSummaryRequest;
import unnamed.ReturnBankTask3;
import unnamed.PlanSummaryFailedTask;
import unnamed.GoIntentListener;
import unnamed.MallBannerLoadedTask;
import unnamed.MallFailedTask;
import unnamed.FastItemAdapter2;
import unnamed.MallBannerRequest;
import unnamed.RefreshDoneTask;
import unnamed.PlanAdapter2;
import unnamed.HomeRefreshListener;
import unnamed.TopBannerUrlListener;
import unnamed.BottomBannerUrlListener;
import unnamed.BannerLoadedTask;
import unnamed.BannerFailedTask;

public class HomeFragment extends BaseFragment implements View.OnClickListener{
	private AQuery aq;
	private List<FastItemEntity> fastItems;
	private PullToRefreshScrollView refreshScrollView;
	private HBBannerView topBanner;
	private HBBannerView secondaryBanner;
	private View rootView;
	private View headerView;
	private View footerView;

	Handler uiHandler = new Handler();

	/**
	 * Shared prompt built in setupDialog with this fragment as its click listener; onClick
	 * dismisses it for the apply_cash_cancel and apply_cash_commit ids, and the second also opens
	 * AuthAndBankActivity.
	 */
	private HBBaseDialog dialog;
	private GoIntent panel;

	private QuickAdapter<FastItemEntity> fastItemAdapter;
	private QuickAdapter<HomePlanEntity> planAdapter;

	private HBGridView fastItemGrid;
	private HBGridView planGrid;

	/**
	 * Two separate progress dialogs: this one shows the update_data text around loadUserSummary,
	 * and the next one shows the loading text around the Meiqia lookup. Each is created on first
	 * use and then reused.
	 */
	private ProgressDialog summaryProgressDialog;
	private ProgressDialog progressDialog;
	/**
	 * Intent that the helper classes store and read back through the static getPendingIntent and
	 * setPendingIntent; no method of this class reads it itself.
	 */
	private Intent pendingIntent;

	private Typeface typeface;

	private TextView labelView;

	/**
	 * Holds at most eight items copied by fillFastItems before they go into the adapter; it is
	 * cleared on every fill.
	 */
	private ArrayList<FastItemEntity> fastItemsCache;

	/**
	 * Banner auto-scroll handlers built with this fragment; cancelAllRequests removes their
	 * message 1, and onDestroy clears everything still queued on them.
	 */
	private Handler primaryHandler = new BannerAutoScrollHandler(this);

	private Handler secondaryHandler = new BannerAutoScrollHandlerTwo(this);

	/**
	 * refreshCount counts finished loads in the current round, whether they succeeded or failed,
	 * while refreshSuccessCount counts only the successes. cancelAllRequests resets both, and the
	 * round ends when refreshCount reaches 5.
	 */
	private int refreshCount = 0;
	private int refreshSuccessCount = 0;
	private GoIntentInterface goIntentListener = new GoIntentListener(this);
	private HBBannerView.OnItemUrlListener topBannerListener = new TopBannerUrlListener(this);
	private HBBannerView.OnItemUrlListener bottomBannerListener = new BottomBannerUrlListener(this);
	private PlanViewPager.IintetfaceClickListener planClickListener = new SecurityContractClickListener2(this);

	/**
	 * 设置退出返回码
	 */
	public static final int REQUESTCOD_SETTING_EXIT = 10;

	/**
	 * The static accessors and notify methods below let the helper tasks, listeners and adapters
	 * built with this fragment read its private fields and call its private callbacks.
	 */
	public static HBBannerView getBannerView(HomeFragment fragment) {
		return fragment.topBanner;
	}

	public static HBBannerView getSecondaryBannerView(HomeFragment fragment) {
		return fragment.secondaryBanner;
	}

	public static Handler getPrimaryHandler(HomeFragment fragment) {
		return fragment.primaryHandler;
	}

	public static Handler getSecondaryHandler(HomeFragment fragment) {
		return fragment.secondaryHandler;
	}

	public static AQuery getAQuery(HomeFragment fragment) {
		return fragment.aq;
	}

	public static QuickAdapter<HomePlanEntity> getPlanAdapter(HomeFragment fragment) {
		return fragment.planAdapter;
	}

	public static List<FastItemEntity> getFastItems(HomeFragment fragment) {
		return fragment.fastItems;
	}

	public static void setFastItems(HomeFragment fragment, List<FastItemEntity> items) {
		fragment.fastItems = items;
	}

	public static void notifyFastItemsFilled(HomeFragment fragment, List<FastItemEntity> items) {
		fragment.fillFastItems(items);
	}

	public static void notifyBannerLoaded(HomeFragment fragment, QueryResult<Banner> banners) {
		fragment.onBannerLoaded(banners);
	}

	public static void notifyBannerFailed(HomeFragment fragment, Result result) {
		fragment.onBannerFailed(result);
	}

	public static void notifyMallBannerLoaded(HomeFragment fragment, QueryResult<Banner> banners) {
		fragment.onMallBannerLoaded(banners);
	}

	public static void notifyMallFailed(HomeFragment fragment, Result result) {
		fragment.onMallFailed(result);
	}

	public static void notifyPlanListLoaded(HomeFragment fragment, QueryResult<HomePlanEntity> plans) {
		fragment.onPlanListLoaded(plans);
	}

	public static void notifyPlanListFailed(HomeFragment fragment, Result result) {
		fragment.onPlanListFailed(result);
	}

	public static void notifyNoticeLoaded(HomeFragment fragment, NoticeEntity entity) {
		fragment.onNoticeLoaded(entity);
	}

	public static void notifyNoticeFailed(HomeFragment fragment, Result result) {
		fragment.onNoticeFailed(result);
	}

	public static void notifyMeiqiaLoaded(HomeFragment fragment, MeiqiaEntity entity) {
		fragment.onMeiqiaLoaded(entity);
	}

	public static void notifyMeiqiaFailed(HomeFragment fragment, Result result) {
		fragment.onMeiqiaFailed(result);
	}

	public static void notifyFastListLoaded(HomeFragment fragment, QueryResult<FastItemEntity> items) {
		fragment.onFastListLoaded(items);
	}

	public static void notifyFastListFailed(HomeFragment fragment, Result result) {
		fragment.onFastListFailed(result);
	}

	public static void notifyReturnBankLoaded(HomeFragment fragment, ReturnBank returnBank) {
		fragment.onReturnBankLoaded(returnBank);
	}

	public static void notifyPlanSummaryFailed(HomeFragment fragment, Result result) {
		fragment.onPlanSummaryFailed(result);
	}

	public static void setSummaryProgressVisible(HomeFragment fragment, boolean visible) {
		fragment.setSummaryProgressVisible(visible);
	}

	public static HBBaseDialog getDialog(HomeFragment fragment) {
		return fragment.dialog;
	}

	public static Intent getPendingIntent(HomeFragment fragment) {
		return fragment.pendingIntent;
	}

	public static void setPendingIntent(HomeFragment fragment, Intent intent) {
		fragment.pendingIntent = intent;
	}

	public static boolean isIdCardValidated(HomeFragment fragment) {
		return fragment.isIdCardValidated();
	}

	public static void loadUserSummary(HomeFragment fragment) {
		fragment.loadUserSummary();
	}

	public static void onFastItemClicked(HomeFragment fragment, FastItemEntity item) {
		fragment.onFastItemClicked(item);
	}

	public static TextView getLabelView(HomeFragment fragment) {
		return fragment.labelView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
	     rootView = inflater.inflate(R.layout.home_fragment_1, null);
	     refreshScrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.home_refresh_scroll);
	     initRefresh();
	     topBanner = (HBBannerView) rootView.findViewById(R.id.topBanner);
	     secondaryBanner = (HBBannerView) rootView.findViewById(R.id.home_target_list_wrapper);
	     headerView = rootView.findViewById(R.id.top_bar);
	     footerView = rootView.findViewById(R.id.main_tab_group);

	     setupPlaceholders();
	     // Both banners start with null data so they render empty until the banner requests
	     // report.
	     topBanner.refreshBannerView(null);
        topBanner.setOnItemUrlListener(topBannerListener);
        secondaryBanner.refreshBannerView(null);
        secondaryBanner.setOnItemUrlListener(bottomBannerListener);
        
        // aq wraps rootView and is only created here, so onActivityCreated, which calls
        // aq.id(...), relies on onCreateView having run first.
        aq = new AQuery(rootView);
        return rootView;
    }

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    setupPlaceholders();
	    // Binds the six header and content buttons to onClick; the dialog's buttons are bound
	    // separately in setupDialog.
	    aq.id(R.id.txv_details).clicked(this).id(R.id.btn_gather).clicked(this)
	    .id(R.id.ivz_scan).clicked(this).id(R.id.ivz_support).clicked(this)
	    .id(R.id.txv_security).clicked(this).id(R.id.ivz_refresh).clicked(this);
	    setupDialog();
	    labelView = (TextView) getView().findViewById(R.id.no_label_text_view);
	    fastItemAdapter = new FastItemAdapter2(this, getActivity(), R.layout.home_frag_functions_item);
	    planAdapter = new PlanAdapter2(this, getActivity(), R.layout.home_plan_list_item);
	    fastItemGrid = (HBGridView) getView().findViewById(R.id.gridview);
	    fastItemGrid.setAdapter(fastItemAdapter);
	    planGrid = (HBGridView) getView().findViewById(R.id.plan_list);
	    planGrid.setAdapter(planAdapter);
	    // The lists are created before fetchData runs, so callbacks that arrive later find
	    // non-null lists.
	    fastItemsCache = new ArrayList<FastItemEntity>();
	    fastItems = new ArrayList<FastItemEntity>();
	    panel = new GoIntent(getActivity(),goIntentListener);
	    typeface = Typeface.createFromAsset(getActivity().getAssets(),
	            "HelveticaNeueLTW1G-Th.ttf");
	    top();
	    // Loading starts last, after the grids, adapters, GoIntent panel and dialog exist, because
	    // the callbacks and runnables fill and use them.
	    fetchData();
	}

	/**
     * 下拉刷新
     */
    private void initRefresh(){
        // Only pulling from the top triggers a refresh; HomeRefreshListener is given this fragment
        // so it can start the reload.
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
      refreshScrollView.setOnRefreshListener(new HomeRefreshListener(this));
    }
	@Override
	public void refreshView() {
	}

	/**
	 * Starts one refresh round, also triggered by the ivz_refresh button. Each of the five loads
	 * must later report exactly once through onRefreshStepDone for the round to finish.
	 */
	public void fetchData(){
        cancelAllRequests();
        loadBannerList();
        loadMallBanners();
        loadPlanList();
        loadNoticeList();
        loadFastItems();
	}

	private void cancelAllRequests(){
	    refreshCount = 0;
	    refreshSuccessCount = 0;
	    // These ids match the ones passed to each load task's constructor, so tasks still running
	    // from an earlier round are cancelled before new ones start. Removing message 1 from both
	    // handlers pauses banner auto-scroll until new data arrives.
	    BackgroundExecutor.cancelAll("3", true);
        BackgroundExecutor.cancelAll("4", true);
        BackgroundExecutor.cancelAll("TASK_ID_FAST_LIST", true);
        BackgroundExecutor.cancelAll("TASK_ID_NOTICE", true);
        BackgroundExecutor.cancelAll("TASK_ID_MALL_BINNER", true);
        primaryHandler.removeMessages(1);
        secondaryHandler.removeMessages(1);
	}

	@Override
	public void onClick(View view) {
	    switch (view.getId()) {
        case R.id.apply_cash_cancel:
	        // 我知道了
	        dialog.dismiss();
	        break;
        case R.id.apply_cash_commit:
	        // 立即认证、绑卡
	        dialog.dismiss();
	        Intent intent = new Intent(getActivity(), AuthAndBankActivity.class);
	        startActivity(intent);
	        break;
        case R.id.btn_gather:
            // Guests without a stored user id are sent to login instead.
            if(!hasUserId()){
                goToLogin();
                return;
	        }
	        Intent intentCoupon = new Intent(getActivity(), IntestTicketFragmentActivity.class);
	        // The activity starts this screen, so the result for request code 108 arrives at the
	        // activity rather than at this fragment; goTargetList does the same with 109.
	        getActivity().startActivityForResult(intentCoupon, 108);
	        break;
        case R.id.ivz_scan:
	        startActivity(new Intent(getActivity(), ScanActivity.class));
            break;
        case R.id.ivz_refresh:
            fetchData();
            break;
        case R.id.txv_details:
            goTargetList();
            break;
        case R.id.txv_security:
            ((MainActivity) getActivity()).showWebPage(getString(R.string.more_security_contract), "http://www.wealth-app.example/wxabout/goGuaranteeLetter");
            break;
        case R.id.ivz_support:
            // Clears the unread flag first, so hasMessage receives false and shows the plain
            // support icon.
            WalletApplication.getApplication(getActivity()).setHasMessage(false);
            hasMessage(WalletApplication.getApplication(getActivity()).isHasMessage());
            openSupport();
       default:
           break;
	    }
	}

	private boolean isIdCardValidated() {
	    // Only the exact string "Y" counts as validated; any other stored value returns false.
	    return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}
	
	private boolean hasUserId() {
	  return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
    }

    private void goToLogin() {
        // Navigation happens only when the host is MainActivity; otherwise the click does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).intent(LoginActivity.class);
            ((MainActivity) getActivity()).animToUp();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause(){
        super.onPause();
        StatService.onPause(this);
    }
    private void setupPlaceholders(){
    }
    private void goTargetList(){
        ((MainActivity) getActivity()).startActivityForResult(new Intent(getActivity(),
                TargetListActivity.class),
                109);
    }

    private void onBannerLoaded(final QueryResult<Banner> banners){
        onRefreshStepDone(true);
        ((MainActivity) getActivity()).ui(new BannerLoadedTask(this, banners));
    }

    private void onBannerFailed(Result r){
        onRefreshStepDone(false);
        ((MainActivity) getActivity()).ui(new BannerFailedTask(this));
    }

    private void loadBannerList(){
        // When the fragment is detached, the request is skipped and never reports, so refreshCount
        // stays below 5 for that round.
        if(getActivity() != null){
        	 ((MainActivity) getActivity()).executeRequest(new BannerListTask(this, "3", 0, ""));
        }
    }

    private void setupDialog(){
        dialog = new HBBaseDialog(getActivity());
        dialog.hasTitle(false);
        dialog.setContent(getString(R.string.target_not_idcard_verified));
        dialog.setButtonText(getString(R.string.i_know), getString(R.string.immediate_authentication));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setClickListener(this);
    }

    private void loadPlanList(){
        if(getActivity() != null){
        	 ((MainActivity) getActivity()).executeRequest(new HomePlanListTask(this, "4", 0, ""));
        }
    }

    private void onPlanListLoaded(QueryResult<HomePlanEntity> plans){
        onRefreshStepDone(true);
        ((MainActivity) getActivity()).ui(new PlanListUpdater(this, plans));
        Log.v("succcessedFetchPlanList", plans.getData().toString());
    }

    private void onPlanListFailed(Result e){
        onRefreshStepDone(false);
        ((MainActivity) getActivity()).ui(new PlanListFailureLogger(this, e));
    }

    private void loadNoticeList(){
        if(getActivity() != null){
        	 ((MainActivity) getActivity()).executeRequest(new NoticeTask(this, "TASK_ID_NOTICE", 0, ""));
        }
    }

    private void onNoticeLoaded(NoticeEntity entity){
        onRefreshStepDone(true);
        // The step is counted even when detached, but the notice is only displayed while an
        // activity is present.
        if(getActivity() != null){
	        	((MainActivity) getActivity()).ui(new NoticeDisplayRunnable(this, entity));
	        }
    }

    private void onNoticeFailed(Result result){
        onRefreshStepDone(false);
        ((MainActivity) getActivity()).ui(new NoticeHideRunnable(this));
    }

    private void openSupport(){
        String mobile = SharedPreferencesUtil.getUserMobile(getActivity());
        // Without a stored mobile number, the conversation opens directly and skips the
        // client-info lookup.
        if(TextUtils.isEmpty(mobile)){
            startActivity(new Intent(getActivity(), MQConversationActivity.class));
        } else {
            requestMeiqiaInfo();
        }
    }

    private void requestMeiqiaInfo(){
        // The Meiqia lookup is not part of the refresh round. Both onMeiqiaLoaded and
        // onMeiqiaFailed hide this progress dialog before continuing.
        setProgressVisible(true);
        ((MainActivity) getActivity()).executeRequest(new MeiqiaTask5(this, "", 0, ""));
    }

    private void onMeiqiaLoaded(MeiqiaEntity meiqiaEntity){
        setProgressVisible(false);
        ((MainActivity) getActivity()).ui(new MeiqiaClientInfoRunnable4(this, meiqiaEntity));
    }

    private void onMeiqiaFailed(Result result){
        setProgressVisible(false);
        ((MainActivity) getActivity()).ui(new MeiqiaConversationStarter(this));
    }

    private void setProgressVisible(boolean visible){
        if(progressDialog == null){
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.loading));
        }

        // The dialog is shown only if it is hidden and dismissed only if it is showing, so
        // repeated calls with the same flag do nothing.
        if(visible && !progressDialog.isShowing()){
            progressDialog.show();
            return;
        }

        if(!visible && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy(){
        // Pending tasks and every queued handler message are cleared before the fragment goes
        // away, so no callback or auto-scroll step reaches views that no longer exist.
        cancelAllRequests();
        primaryHandler.removeCallbacksAndMessages(null);
        secondaryHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

  public void hasMessage(boolean flag){
       // When flag is true, icon 1 becomes INVISIBLE (it keeps its space) and icon 2 shows. When
       // it is false, icon 1 shows and icon 2 is GONE.
       aq.id(R.id.ivz_support_1).visibility(flag ? View.INVISIBLE : View.VISIBLE);
       aq.id(R.id.ivz_support_2).visibility(flag ? View.VISIBLE : View.GONE);
   }

	private void loadFastItems(){
        if(getActivity() != null){
        	 ((MainActivity) getActivity()).executeRequest(new FastItemsTask(this, "TASK_ID_FAST_LIST", 0, ""));
        }
    }

	private void onFastListLoaded(QueryResult<FastItemEntity> fastItems){
	    onRefreshStepDone(true);
	    ((MainActivity) getActivity()).ui(new FastItemsUpdater(this, fastItems));
	}

	private void onFastListFailed(Result result){
	    onRefreshStepDone(false);
	    ((MainActivity) getActivity()).ui(new FastListFailedTask(this, result));
	}

	/**
	 * Replaces the grid contents with at most the first eight entries. For example, 11 entries
	 * show items 0 to 7, 3 entries show all 3, and an empty list leaves the grid empty.
	 */
	private void fillFastItems(List<FastItemEntity> fastItemEntities){
	    fastItemsCache.clear();
	    fastItemAdapter.clear();
	    // at most the first 8 entries are shown
	    for(int i = 0; i < 8 && i < fastItemEntities.size(); i++){
	        fastItemsCache.add(fastItemEntities.get(i));
	    }
	    fastItemAdapter.addAll(fastItemsCache);
	}

	private void setSummaryProgressVisible(boolean visible){
        if(summaryProgressDialog == null){
            summaryProgressDialog = new ProgressDialog(getActivity());
            summaryProgressDialog.setMessage(getString(R.string.update_data));
        }

        if(visible && !summaryProgressDialog.isShowing()){
            summaryProgressDialog.show();
        }

        if(!visible && summaryProgressDialog.isShowing()){
            summaryProgressDialog.dismiss();
        }
	}

	/**
	 * Every quick function requires a stored user id. "goTask" is handled separately because it is
	 * not numeric.
	 */
	private void onFastItemClicked(FastItemEntity item){
	    if(!hasUserId()){
	        goToLogin();
	        return;
	    }
	    if("goTask".equals(item.getIco_func_id())){
	        Intent intent = new Intent(getActivity(), TaskEverydayActivity.class);
	        getActivity().startActivityForResult(intent, REQUESTCOD_SETTING_EXIT);
	        return;
	    }
	    // Any other function id must be a decimal integer string for parseInt; it is passed with
	    // the name and web URL to GoIntent, which calls back through goIntentListener.
	    panel.goIntentActivity(Integer.parseInt(item.getIco_func_id()), item.getIco_func_name(), item.getWebview_url());
	}
	
	private void loadUserSummary(){
	    // Neither onReturnBankLoaded nor onPlanSummaryFailed hides this dialog itself; the helpers
	    // can reach it through the static setSummaryProgressVisible.
	    setSummaryProgressVisible(true);
	    ((MainActivity) getActivity()).executeRequest(new UserSummaryRequest(this, "", 0, ""));
	}

	/**
	 * The user-summary results are not counted in the refresh round.
	 */
	private void onReturnBankLoaded(ReturnBank returnBank){
	    ((MainActivity) getActivity()).ui(new ReturnBankTask3(this, returnBank));
	}
	private void onPlanSummaryFailed(Result result){
	    ((MainActivity) getActivity()).ui(new PlanSummaryFailedTask(this, result));
	}

	public void top(){
        fastItemGrid.setFocusable(false);
        planGrid.setFocusable(false);
    }

	/**
	 * Records one finished load of the current round. For example, with four successes and one
	 * failure, refreshCount reaches 5 and refreshSuccessCount is 4, so the refresh spinner stops
	 * and notifyRefreshDone(true) is called.
	 */
	private void onRefreshStepDone(boolean success){
	    if(success){
	        refreshSuccessCount++;
	    }
    
	    refreshCount++;
    // The equality test fires once per round; any extra reports push the count past 5 without
    // firing again until cancelAllRequests resets it.
    if(refreshCount == 5){
       refreshScrollView.onRefreshComplete();
       if(refreshSuccessCount == refreshCount){
           notifyRefreshDone(false);
       }else{
           notifyRefreshDone(true);
       }
    }
    Log.d("mRefreshState", "mRefreshState=" + refreshCount + "\n"
	    + "mRefreshStateSuccessed=" + refreshSuccessCount);
	}
	/**
	 * failed is true when at least one of the five loads in the round failed.
	 */
	private void notifyRefreshDone(boolean failed){
	    ((MainActivity) getActivity()).ui(new RefreshDoneTask(this, failed));
	}

	private void onMallBannerLoaded(final QueryResult<Banner> banners){
        onRefreshStepDone(true);
        ((MainActivity) getActivity()).ui(new MallBannerLoadedTask(this, banners));
    }

    private void onMallFailed(Result r){
        onRefreshStepDone(false);
        ((MainActivity) getActivity()).ui(new MallFailedTask(this));
    }

    private void loadMallBanners(){
        if(getActivity() != null){
        	 ((MainActivity) getActivity()).executeRequest(new MallBannerRequest(this, "TASK_ID_MALL_BINNER", 0, ""));
        }
    }
}
