/*
 * Runs the current-plan home screen. onCreate binds click handling to its controls and applies a
 * custom typeface to several labels. onResume re-registers the message receiver, refreshes the
 * unread badge and reloads the data. Each load cancels pending background work under id "1" and
 * requests chart data; when a user id is stored, it also requests the user's plan. Results come
 * back through static hooks such as onChart, onFinanceDetail and onLoadFailure, which post UI
 * runnables. Setters such as setCurrentPlan and setCanTurnoutMoney store values that onClick later
 * reads to decide which screen to open and what to pass it.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.Chart;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.ui.account.SelloutActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;
import com.tormenex.licai.ui.linechart.view.LineChartView;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ChartViewPager;

import unnamed.ChartRunnable;
import unnamed.ChartTask;
import unnamed.MeiqiaFetchTask4;
import unnamed.MeiqiaOpenChatTask;
import unnamed.OpenMeiqiaChatRunnable2;
import unnamed.PlanDetailUpdater;
import unnamed.PlanMessageReceiver;
import unnamed.ResultFailureNotifier;
import unnamed.UserPlanTask;

public class CurrentPlanHomeActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Null until setTotalCredit runs; passed unchanged to the creditor list when the exchange
	 * button is tapped.
	 */
	private String totalCredit;
	/**
	 * Null until setCurrentPlan runs; while it is null, the plan and today-tender buttons do
	 * nothing.
	 */
	private CurrentPlan currentPlan;
	private TextView titleView;
	private LineChartView lineChartView;
	private ChartViewPager chartViewPager;
	private String totalInterest;
	/**
	 * Null until setCanTurnoutMoney runs; the button that opens AddTurnoutCash is ignored until
	 * then.
	 */
	private String canTurnoutMoney;
	private AQuery aQuery;
	/**
	 * Registered in onResume and unregistered in onPause, so it listens only while the screen is
	 * in front.
	 */
	private BroadcastReceiver planReceiver = new PlanMessageReceiver(this);
	private ProgressDialog progressDialog;

	@Override
	public void contentView() {
		setContentView(R.layout.activity_plan_current_home);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aQuery = new AQuery(this);

		// 点击事件绑定
		aQuery.id(R.id.journey_plan)
				.clicked(this).id(2131361924).clicked(this)
				.id(R.id.layout_plan_current_interest).clicked(this)
				.id(R.id.btn_exchange).clicked(this).id(2131361926).clicked(this)
				.id(R.id.toggle_blance_amount).clicked(this).id(R.id.img_back).clicked(this)
				.id(2131361902).clicked(this).id(2131361929).clicked(this)
				.id(R.id.people_today_tender_bind).clicked(this);

		titleView = (TextView) findViewById(R.id.tv_common);
		chartViewPager = (ChartViewPager) findViewById(R.id.personal_activity_charviewpager);

		titleView = (TextView) findViewById(R.id.tv_common);
		lineChartView = (LineChartView) findViewById(R.id.lcv_main);
		titleView.setSelected(true);

		// 自定义字体
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"HelveticaNeueLTW1G-Th.ttf");
		// The typeface is loaded from assets once and set on each label's Paint; the same Typeface
		// object is shared by all five labels.
		aQuery.id(R.id.total_interest_prompt).getTextView().getPaint()
				.setTypeface(typeFace);
		aQuery.id(R.id.xm_tv_week).getTextView().getPaint().setTypeface(
				typeFace);
		aQuery.id(R.id.total_interest_today).getTextView().getPaint()
				.setTypeface(typeFace);
		aQuery.id(R.id.today_deal_prompt).getTextView().getPaint().setTypeface(
				typeFace);
		aQuery.id(R.id.btn_exchange).getTextView().getPaint()
				.setTypeface(typeFace);
	}

	private void loadUserPlan(final String userId) {
		// Runs through executeRequest like the chart load, with the task id "TASK_ID_CHAR" and the
		// given user id.
		executeRequest(new UserPlanTask(this, "TASK_ID_CHAR", 0, "", userId));
	}

	private void showChart(Chart chart) {
		ui(new ChartRunnable(this, chart));
	}

	// 取消尚未完成的后台任务
	private void initContext() {
		// The id "1" is the same string ChartTask receives as its first argument in requestChart,
		// and true is passed along with it on every call.
		BackgroundExecutor.cancelAll("1", true);
	}

	private void handleFailure(Result result) {
		ui(new ResultFailureNotifier(this, result));
	}

	public void fetchData() {
		// The cancel runs before the new request, so the new chart task is issued after the cancel
		// and is not part of it.
		initContext();
		requestChart();
	}

	/**
	 * Starts false. setBalanceVisible keeps it in step with the ll_money row's visibility, and the
	 * toggle button flips it.
	 */
	private boolean balanceVisible = false;
	/**
	 * Request code used when TaskEverydayActivity is started for a result.
	 */
	public static final int REQUESTCOD_SETTING_EXIT = 10;

	@Override
	public void onClick(View view) {
		// 跳转前登录
		if (view.getId() != R.id.journey_plan && !isLoggedIn()
				&& view.getId() != R.id.turn_out_cash
				&& view.getId() != R.id.img_back) {
			// A logged-out user who taps any view other than journey_plan, turn_out_cash or
			// img_back is sent to login and stops here. journey_plan is exempt from this gate, so
			// its case checks login itself.
			login();
			return;
		}
		switch (view.getId()) {
		case R.id.img_back:
			onBackPressed();
			finish();
			break;
		case R.id.journey_plan:
			if (!isLoggedIn()) {
				login();
			} else {
				if (currentPlan != null) {
					// The sell-out screen opens if any of min, hour, day or sec is not "0", or if
					// the finished ratio is 100 or more. For example, all four fields "0" with a
					// ratio of "62.5" opens the detail screen, while sec "12" opens sell-out.
					// Because of the short-circuit ||, the ratio is parsed only when all four
					// fields are "0"; then a non-numeric ratio throws NumberFormatException and a
					// null one throws NullPointerException.
					if (!TextUtils.equals("0", currentPlan.getMin())
							|| !TextUtils.equals("0", currentPlan.getHour())
							|| !TextUtils.equals("0", currentPlan.getDay())
							|| !TextUtils.equals("0", currentPlan.getSec())
							|| Double.valueOf(currentPlan.getFinishedRatio()) >= Double
									.valueOf(100)) {
						startActivity(new Intent(this, SelloutActivity.class)
								.putExtra(
										"com.tormenex.licai.ui.account.SelloutActivity.EXTRA_PRODUCT_NAME",
										getString(R.string.journey_name_plan_current)));
					} else {
						startActivity(new Intent(this,
								FinanceDetailActivity.class).putExtra(
								"com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM",
								currentPlan));
					}
				}
			}
			break;
		case R.id.btn_exchange:
			startActivity(new Intent(this, CurrentCreditorListActivity.class)
					.putExtra("com.tormenex.licai.ui.account.CurrentCreditorListActivity.EXTRA_TOTAL_CREDIT",
							totalCredit));
			break;
		case R.id.toggle_blance_amount:
			setBalanceVisible(!balanceVisible);
			break;
		case R.id.layout_plan_current_interest:
			// The income position is passed as the int 1.
			startActivity(new Intent(this, IncomeDetailedActivity.class).
					putExtra("com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedActivity",
							1));
			break;
		case 2131361924:
			// Ignored until setCanTurnoutMoney has stored a value; the stored string is passed on
			// as is.
			if (canTurnoutMoney != null) {
				startActivity(new Intent(this, AddTurnoutCash.class).putExtra(
						"com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash.EXTRA_MONEY_CAN_TURNOUT",
						canTurnoutMoney));
			}
			break;
		case 2131361902:
			// The flag is cleared before it is read back, so the badge switches to the plain icon
			// before the chat flow starts.
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
			// 美恰客服
			openMeiqiaChat();
			break;
		case 2131361929:
			if (isLoggedIn()) {
				startActivityForResult(new Intent(this,
						TaskEverydayActivity.class), REQUESTCOD_SETTING_EXIT);
			}
			break;
		case R.id.people_today_tender_bind:
			// Does nothing until the plan is loaded, then passes the plan's loan id.
			if (currentPlan != null) {
				startActivity(new Intent(this,
						CurrentTodayPeopleListActivity.class).putExtra(
						"com.tormenex.licai.ui.account.CurrentTodayPeopleListActivity.EXTRA_SLOANID",
						currentPlan.getLoanId()));
			}
			break;

		}
	}

	/**
	 * Each static setter assigns its field and returns the new value, so helper runnables can
	 * store results on this activity.
	 */
	public static String setTotalCredit(
			CurrentPlanHomeActivity currentPlanHomeActivity, String stotalCredit) {
		return currentPlanHomeActivity.totalCredit = stotalCredit;
	}

	public static CurrentPlan setCurrentPlan(
			CurrentPlanHomeActivity currentPlanHomeActivity,
			CurrentPlan scurrentPlan) {
		return currentPlanHomeActivity.currentPlan = scurrentPlan;
	}

	/**
	 * Gives helper classes the activity's AQuery so they can update its views.
	 */
	public static AQuery getAQuery(CurrentPlanHomeActivity currentPlanHomeActivity) {
		return currentPlanHomeActivity.aQuery;
	}

	public static void onRequestFailure(CurrentPlanHomeActivity currentPlanHomeActivity,
			Result result) {
		currentPlanHomeActivity.handleFailure(result);
	}

	private void requestChart() {
		// The id "1" here is the one initContext cancels before the next load.
		executeRequest(new ChartTask(this, "1", 0, ""));
	}

	public static void onChart(CurrentPlanHomeActivity currentPlanHomeActivity,
			Chart chart) {
		currentPlanHomeActivity.showChart(chart);
	}

	private void showFinanceDetail(FinanceDetailEntity financeDetail) {
		// View updates for the plan detail happen inside the runnable passed to ui, not in this
		// method.
		ui(new PlanDetailUpdater(this, financeDetail));
	}

	/**
	 * Uses the same notifier as handleFailure, so onLoadFailure and onRequestFailure show failures
	 * the same way.
	 */
	private void handleLoadFailure(Result result) {
		ui(new ResultFailureNotifier(this, result));
	}

	public static ChartViewPager getChartViewPager(
			CurrentPlanHomeActivity currentPlanHomeActivity) {
		return currentPlanHomeActivity.chartViewPager;
	}

	public static void onFinanceDetail(CurrentPlanHomeActivity aviationActivity,
			FinanceDetailEntity financeDetail) {
		aviationActivity.showFinanceDetail(financeDetail);
	}

	@Override
	public void onResume() {
		super.onResume();
		LocalBroadcastManager.getInstance(this).registerReceiver(planReceiver,
				new IntentFilter("new_msg_received_action"));
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// Runs on every resume, so returning to the screen always cancels and re-requests the
		// chart.
		fetchData();
		final String userId = SharedPreferencesUtil.getUserId(this);
		// Only a null id hides the chart pager and skips the plan request; an empty string still
		// reaches loadUserPlan.
		if (userId == null) {
			aQuery.id(R.id.personal_activity_charviewpager).visibility(View.GONE);
		} else {
			loadUserPlan(userId);
		}
	}

	/**
	 * Public entry to fetchData for callers outside this class.
	 */
	public void refreshData() {
		fetchData();
	}

	private void setBalanceVisible(boolean visible) {
		this.balanceVisible = visible;
		// GONE takes the money row out of the layout, not just out of sight.
		aQuery.id(R.id.ll_money).visibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Same badge rule as the deal screen: a new message shows the dot and hides the icon; none
	 * does the reverse.
	 */
	public void hasMessage(boolean hasMessage) {
		aQuery.id(2131361903).visibility(
				hasMessage ? View.VISIBLE : View.INVISIBLE).id(
				2131361904).visibility(hasMessage ? View.GONE
				: View.VISIBLE);
	}

	private void requestMeiqia() {
		// The dialog is shown before the request; showChatEntity and handleChatFailure each hide
		// it again.
		showProgress(true);
		executeRequest(new MeiqiaFetchTask4(this, "", 0, ""));
	}
    private void openMeiqiaChat() {
        // An empty or null stored mobile number opens the chat screen directly, with no request
        // and no progress dialog.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
            startActivity(new Intent(this, MQConversationActivity.class));
        } else {
            requestMeiqia();
        }
    }
	private void showChatEntity(MeiqiaEntity chatEntity) {
		showProgress(false);
		ui(new MeiqiaOpenChatTask(this, chatEntity));
	}

	private void handleChatFailure(Result result) {
		showProgress(false);
		ui(new OpenMeiqiaChatRunnable2(this));
	}

	/**
	 * The dialog is built on first use and then reused; the isShowing checks make repeated calls
	 * with the same flag no-ops.
	 */
	private void showProgress(boolean show) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.action_doing));
		}
		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; the badge is re-read on the next resume to
		// catch messages that arrived meanwhile.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				planReceiver);
	}
	/**
	 * These static hooks give helper task and runnable classes access to the private chat and load
	 * handlers.
	 */
	public static void onChatEntity(CurrentPlanHomeActivity currentPlanHomeActivity, MeiqiaEntity chatEntity) {
		currentPlanHomeActivity.showChatEntity(chatEntity);
	}

	public static void onLoadFailure(CurrentPlanHomeActivity planPlanHomeActivity, Result result) {
		planPlanHomeActivity.handleLoadFailure(result);
	}

	/**
	 * Like the other setters, it stores the value on the activity and returns it.
	 */
	public static String setTotalInterest(CurrentPlanHomeActivity currentPlanHomeActivity, String string) {
		return currentPlanHomeActivity.totalInterest = string;
	}

	public static String setCanTurnoutMoney(CurrentPlanHomeActivity planPlanHomeActivity, String s) {
		return planPlanHomeActivity.canTurnoutMoney = s;
	}
	public static void onChatFailure(CurrentPlanHomeActivity currentPlanHomeActivity, Result result) {
		currentPlanHomeActivity.handleChatFailure(result);
	}
}
