/*
 * Shows the user's current-plan account screen. On every resume it cancels background work with id
 * "1", requests account details and, when a user id is stored, chart data, both through
 * MainActivity.executeRequest. Results come back through the public static show* and set* methods
 * called by task and runnable classes, and each show* method hands a runnable to MainActivity.ui
 * for the view work. One onClick sends signed-out users to login for most buttons and otherwise
 * opens the matching screen with the cached totals as extras, while the support button may first
 * run a session request behind a progress dialog.
 */
package com.tormenex.licai.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.ProfitActivity;
import com.tormenex.licai.ui.account.SelloutActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.ui.linechart.view.LineChartView;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ChartViewPager;

import unnamed.ChartBannerRefreshRunnable;
import unnamed.ChartDataTask;
import unnamed.CurrentPlanFailRunnable;
import unnamed.FinanceDetailTask;
import unnamed.FinanceDetailUpdateRunnable;
import unnamed.InvestmentRefreshFailRunnable;
import unnamed.MeiqiaInfoTask;
import unnamed.MeiqiaClientInfoRunnable3;
import unnamed.OpenMeiqiaChatRunnable3;

public class CurrentPlanFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Request code for TaskEverydayActivity; the host activity starts it, so the activity's
	 * onActivityResult, not this fragment's, receives the result.
	 */
	public static final int REQUESTCOD_SETTING_EXIT = 10;

	private AQuery query;
	private CurrentPlan currentPlan;
	private TextView titleView;
	/**
	 * Starts false, so the first bottom_oper tap shows the credit panel and the next one hides it.
	 */
	private boolean creditVisible = false;
	/**
	 * These cached totals are filled by the static setters once results arrive; until then they
	 * are null and go into the launch extras as null.
	 */
	private String totalCredit;
	private String moneyCanTurnout;
	private String totalProfit;

	private ProgressDialog progressDialog;

	private View rootView;
	private LineChartView chartView;
	private ChartViewPager chartViewPager;
	private LinearLayout contentLayout;

	/**
	 * Static accessors let task and runnable classes read or assign private state; each setter
	 * returns the value it stored.
	 */
	public static CurrentPlan setCurrentPlan(CurrentPlanFragment fragment, CurrentPlan plan) {
		return fragment.currentPlan = plan;
	}

	public static ChartViewPager getChartViewPager(CurrentPlanFragment fragment) {
		return fragment.chartViewPager;
	}

	public static String setTotalCredit(CurrentPlanFragment fragment, String credit) {
		return fragment.totalCredit = credit;
	}

	public static void showPlanResult(CurrentPlanFragment fragment, Result result) {
		fragment.showPlanResult(result);
	}

	public static void showChart(CurrentPlanFragment fragment, Chart chart) {
		fragment.showChart(chart);
	}

	public static void showFinanceDetail(CurrentPlanFragment fragment, FinanceDetailEntity result) {
		fragment.showFinanceDetail(result);
	}

	public static void showMeiqia(CurrentPlanFragment fragment, MeiqiaEntity entity) {
		fragment.showMeiqia(entity);
	}

	public static AQuery getQuery(CurrentPlanFragment fragment) {
		return fragment.query;
	}

	public static String setTotalProfit(CurrentPlanFragment fragment, String profit) {
		return fragment.totalProfit = profit;
	}

	public static void showProfitResult(CurrentPlanFragment fragment, Result result) {
		fragment.showProfitResult(result);
	}

	public static String setMoneyCanTurnout(CurrentPlanFragment fragment, String money) {
		return fragment.moneyCanTurnout = money;
	}

	public static void showMeiqiaResult(CurrentPlanFragment fragment, Result result) {
		fragment.showMeiqiaResult(result);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.hb_fragment_finance, null);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);
		// Asks the content layout's parent and its ancestors not to intercept touch events.
		contentLayout.getParent().requestDisallowInterceptTouchEvent(true);
		query = new AQuery(rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Listeners are attached here rather than in onCreateView because getView() is non-null
		// only after onCreateView has returned.
		getView().findViewById(R.id.current_detail).setOnClickListener(this);
		getView().findViewById(R.id.current_pay).setOnClickListener(this);
		getView().findViewById(R.id.current_redemption_profit).setOnClickListener(this);
		getView().findViewById(R.id.current_barrow).setOnClickListener(this);
		getView().findViewById(R.id.activity_sign).setOnClickListener(this);
		getView().findViewById(R.id.bottom_oper).setOnClickListener(this);
		getView().findViewById(R.id.no_availd_main).setOnClickListener(this);
		getView().findViewById(R.id.right_btn).setOnClickListener(this);

		titleView = (TextView) getView().findViewById(R.id.top_title);
		chartViewPager = (ChartViewPager) getView().findViewById(R.id.chart_view_pager);
		titleView = (TextView) getView().findViewById(R.id.top_title);
		chartView = (LineChartView) getView().findViewById(R.id.chartView);
		titleView.setSelected(true);
	}

	public void fetchData() {
		// Cancelling first drops a still-pending account request with the same id "1" before a new
		// one is queued.
		cancelRequests();
		fetchAccountInfo();
	}

	private void cancelRequests() {
		BackgroundExecutor.cancelAll("1", true);
	}

	@Override
	public void refreshView() {
	}

	@Override
	public void onClick(View view) {
		// Signed-out users go to login for every button except current_detail and no_availd_main;
		// those two reach the switch either way, and current_detail then checks login on its own.
		if (view.getId() != R.id.current_detail && !isLoggedIn()
				&& view.getId() != R.id.no_availd_main) {
			gotoLogin();
		} else {
			switch (view.getId()) {
			case R.id.current_barrow:
				startActivity(new Intent(getActivity(), CurrentCreditorListActivity.class)
						.putExtra("com.tormenex.licai.ui.account.CurrentCreditorListActivity.EXTRA_TOTAL_CREDIT", totalCredit));
				break;
			case R.id.current_detail:
				if (isLoggedIn()) {
					if (currentPlan == null) {
						break;
					}
					// Nothing happens until currentPlan is set through setCurrentPlan. All four countdown
					// fields must equal the exact string "0" ("00" does not count).
					// getFinishedRatio must parse as a number or Double.valueOf throws.
					if (TextUtils.equals("0", currentPlan.getMin()) && TextUtils.equals("0", currentPlan.getHour())
							&& TextUtils.equals("0", currentPlan.getDay()) && TextUtils.equals("0", currentPlan.getSec())) {
						// Once the countdown has ended, a finished ratio of 100 or more opens
						// SelloutActivity as settled; for example "100.0" opens SelloutActivity,
						// while "99.5" opens FinanceDetailActivity with the whole plan as its
						// extra.
						if(Double.valueOf(currentPlan.getFinishedRatio()) >= 100){
							// 已结清
							startActivity(
									new Intent(getActivity(), SelloutActivity.class).putExtra("com.tormenex.licai.ui.account.SelloutActivity.EXTRA_PRODUCT_NAME",
											currentPlan.getProductName()));
						}else{
							// 详情页面
							startActivity(new Intent(getActivity(), FinanceDetailActivity.class).putExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM", currentPlan));
						}
					} else {
						// 倒计时
						startActivity(new Intent(getActivity(), SelloutActivity.class)
								.putExtra("com.tormenex.licai.ui.account.SelloutActivity.EXTRA_PRODUCT_NAME", currentPlan.getProductName()));
						break;
					}
					break;
				} else {
					gotoLogin();
					break;
				}
			case R.id.current_pay:
				startActivity(
						new Intent(getActivity(), AddTurnoutCash.class)
								.putExtra("com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash.EXTRA_MONEY_CAN_TURNOUT", moneyCanTurnout));
				break;
			case R.id.current_redemption_profit:
				startActivity(new Intent(getActivity(), ProfitActivity.class)
						.putExtra("com.tormenex.licai.ui.account.ProfitListActivity.EXTRA_TOTAL_PROFILE", totalProfit));
				break;
			case R.id.right_btn:
				//消息
				WalletApplication.getApplication(getActivity()).setHasMessage(false);
				hasMessage(WalletApplication.getApplication(getActivity()).isHasMessage());
				openSupportChat();
				break;
			case R.id.bottom_oper:
				setCreditVisible(!creditVisible);
				break;
			case R.id.activity_sign:
				// task
				getActivity().startActivityForResult(new Intent(getActivity(), TaskEverydayActivity.class),
						REQUESTCOD_SETTING_EXIT);
				break;
			// Reachable while signed out; calls MainActivity.gotoRegularFragment through a direct
			// cast, so the host must be MainActivity.
			case R.id.no_availd_main:
				// 无数据 抢投资
				((MainActivity) getActivity()).gotoRegularFragment();
				break;
			}
		}
	}

	/**
	 * Runs only when the host is MainActivity and is skipped silently elsewhere; the task gets
	 * this fragment and the same id "1" that cancelRequests uses.
	 */
	private void fetchAccountInfo() {
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).executeRequest(new FinanceDetailTask(this, "1", 0, ""));
		}
	}

	/**
	 * Defers the update to MainActivity.ui inside a runnable that holds this fragment and the
	 * result; getActivity() must still return the MainActivity host when this is called.
	 */
	private void showFinanceDetail(FinanceDetailEntity result) {
		((MainActivity) getActivity()).ui(new FinanceDetailUpdateRunnable(this, result));
	}



	private void showProfitResult(Result result) {
		((MainActivity) getActivity()).ui(new InvestmentRefreshFailRunnable(this,result));
	}

	/**
	 * Logged in means a non-empty stored user id; TextUtils.isEmpty treats both null and "" as
	 * signed out.
	 */
	private boolean isLoggedIn() {
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}

	/**
	 * Opens LoginActivity through MainActivity.intent, then plays animToUp; does nothing under any
	 * other host.
	 */
	private void gotoLogin() {
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).intent(LoginActivity.class);
			((MainActivity) getActivity()).animToUp();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// fetchData runs on every resume, before the chart request, so returning from another
		// screen reloads the account info.
		fetchData();

		// 获取图表数据
		String userId = SharedPreferencesUtil.getUserId(getActivity());
		// Only a null id hides the label and chart views and skips the chart request; an empty
		// string still reaches requestPlanData.
		if (null == userId) {
			getView().findViewById(R.id.lable_layout).setVisibility(View.GONE);
			getView().findViewById(R.id.chart_view_pager).setVisibility(View.GONE);
			return;
		}

		requestPlanData(userId);
	}

	/**
	 * Sends the chart request carrying the stored user id through the MainActivity host.
	 */
	private void requestPlanData(String userId) {
		((MainActivity) getActivity()).executeRequest(new ChartDataTask(this, "", 0, "", userId));
	}

	private void showChart(Chart chart) {
		((MainActivity) getActivity()).ui(new ChartBannerRefreshRunnable(this,chart));
	}

	private void showPlanResult(Result result) {
		((MainActivity) getActivity()).ui(new CurrentPlanFailRunnable(this,result));
	}

	public void refreshData() {
		fetchData();
	}

	/**
	 * Stores the flag and applies it to credit_info_display: true gives VISIBLE, and false gives
	 * GONE, so the panel takes no space.
	 */
	private void setCreditVisible(boolean credited) {
		creditVisible = credited;
		query.id(R.id.credit_info_display).visibility(credited ? View.VISIBLE : View.GONE);
	}

	/**
	 * The two views are set oppositely: show=true makes unread_msg INVISIBLE, which keeps its
	 * space, and unread_msg_num VISIBLE; show=false makes unread_msg VISIBLE and removes
	 * unread_msg_num with GONE.
	 */
	public void hasMessage(boolean show) {
		query.id(R.id.unread_msg).visibility(show ? View.INVISIBLE : View.VISIBLE).id(R.id.unread_msg_num)
				.visibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * 支持
	 */
	private void openSupportChat() {
		// With no stored mobile number the chat opens at once; otherwise a session request runs
		// first behind a progress dialog that showMeiqia or showMeiqiaResult dismisses.
		if(TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(getActivity()))){
			startActivity(new Intent(getActivity(), MQConversationActivity.class));
		}else {
			requestSupportSession();
		}
	}

	private void requestSupportSession() {
		showProgress(true);
		((MainActivity) getActivity()).executeRequest(new MeiqiaInfoTask(this, "", 0, ""));
	}

	private void showMeiqia(MeiqiaEntity entity) {
		showProgress(false);
		((MainActivity) getActivity()).ui(new MeiqiaClientInfoRunnable3(this,entity));
	}

	/**
	 * Both reply paths dismiss the progress dialog before they post their runnable.
	 */
	private void showMeiqiaResult(Result result) {
		showProgress(false);
		((MainActivity) getActivity()).ui(new OpenMeiqiaChatRunnable3(this));
	}

	/**
	 * The dialog is created lazily on first use and then reused; show and dismiss check isShowing,
	 * so a repeated call in either direction has no further effect.
	 */
	private void showProgress(boolean isShow) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.is_loading_private));
		}
		if (isShow) {
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
		} else if (!isShow) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
			}
		}
	}

}
