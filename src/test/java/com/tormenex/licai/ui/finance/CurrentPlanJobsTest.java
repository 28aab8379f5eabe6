/*
 * Tests the current plan (活期宝) screens against the stub server: the target list of loans on sale,
 * the home page with the holding and its income, buying with a coupon and the trade password,
 * turning money out, and the buyer list. logIn() seeds a verified user through
 * Screens.verifiedUser and logs in through the login screen. bought() writes a buy record into the
 * stub and debits the balance by the same amount, so the holding and the balance stay consistent.
 * purchaseScreen() walks from the home page through the plan detail to the purchase screen.
 * Assertions check on-screen text together with the stub's buys list, the user's balance and the
 * coupon status.
 */
package com.tormenex.licai.ui.finance;

import static com.tormenex.licai.Screens.listed;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.start;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.tradePassword;
import static com.tormenex.licai.Screens.until;
import static com.tormenex.licai.Screens.verifiedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;
import com.tormenex.licai.ui.account.IncomeFragment;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.LoanPeopleListActivity;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ChartViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Date;

import stubserver.State;

/** Jobs 16 to 19: the product lists, the current plan's holding and income, buying it and turning it out. */
@RunWith(RobolectricTestRunner.class)
public class CurrentPlanJobsTest {
	/**
	 * The rule gives each test the stub server, whose State holds the users, buys, balance moves
	 * and coupons.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	private static final String MOBILE = "13900139000";

	@Test
	public void targetListShowsTheLoansOnSaleAndOpensTheDetailOfOne() {
		logIn();
		TargetListActivity list = start(TargetListActivity.class);
		// The list fills asynchronously, so the test waits for the second loan before checking the
		// first.
		until(() -> listed(list, R.id.prLvCurrentList).contains("活期宝-A002"));
		assertTrue(listed(list, R.id.prLvCurrentList).contains("活期宝-A001"));
		// Tapping the time-remaining field of a row on sale opens that loan's detail.
		click(row(list, "活期宝-A001"), R.id.txt_time_remain);
		FinanceDetailActivity detail = open(nextStarted(list));
		assertEquals("C1", ((CurrentPlan) detail.getIntent().getSerializableExtra(FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM)).getId());
		assertEquals("120,000.00", text(detail, R.id.finance_account_tv));
	}

	@Test
	public void currentPlanPageShowsTheHoldingItsChartAndTheIncomeTabs() {
		logIn();
		// A 1000 buy made three days ago gives the holding both a yesterday's profit and an
		// accumulated one.
		bought(1000, 3);
		CurrentPlanHomeActivity home = start(CurrentPlanHomeActivity.class);
		until(() -> "1,000.00".equals(text(home, R.id.yesterday_profit_outcome)));
		// Over three days, the accumulated 0.36 is three times yesterday's 0.12.
		assertEquals("0.12", text(home, R.id.yesterday_profit));
		assertEquals("0.36", text(home, R.id.finance_amount));
		until(() -> !((ChartViewPager) home.findViewById(R.id.personal_activity_charviewpager)).isNull());
		// a service message dots the service button until it is tapped
		LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("new_msg_received_action").putExtra("msgId", "m1"));
		// Idling lets the local broadcast reach the page's receiver before the dot is checked.
		Screens.idle(100);
		assertEquals(View.VISIBLE, home.findViewById(R.id.id_7f0a006f).getVisibility());
		home.findViewById(R.id.id_7f0a006e).performClick();
		assertEquals(View.INVISIBLE, home.findViewById(R.id.id_7f0a006f).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.id_7f0a0070).getVisibility());
		// Tapping the service button also starts the conversation screen.
		assertEquals(MQConversationActivity.class.getName(), nextStarted(home).getComponent().getClassName());
		home.findViewById(R.id.layout_plan_current_interest).performClick();
		IncomeDetailedActivity income = open(nextStarted(home));
		// The income page is ready once its content frame holds an IncomeFragment showing the
		// accumulated 0.36.
		until(() -> income.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof IncomeFragment
				&& texts(income).contains("0.36"));
	}

	@Test
	public void buyingFromTheBalanceWithTheOfferedCouponAndTheTradePasswordMovesItIntoTheHolding() {
		logIn();
		CurrentPlanPurchaseActivity buy = purchaseScreen();
		((EditText) buy.findViewById(R.id.edit_purchase_amount)).setText("1000");
		buy.findViewById(R.id.tv_purchase_buy).performClick();
		// the new user's coupon for the current plan (10 off from 1000) is offered first, and taken
		until(() -> ShadowDialog.getLatestDialog() instanceof HBBaseDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		// Taking the offered coupon starts the coupon screen; the same intent is reused below to
		// route its result back.
		Intent toCoupons = nextStarted(buy);
		CashCouponActivity coupons = open(toCoupons);
		ListView list = ((PullToRefreshListView) coupons.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		until(() -> listed(coupons, R.id.pull_refresh_list).contains("活期体验券"));
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_roll_btn).performClick();
		// The coupon screen's result is handed to the purchase screen by hand, as its
		// onActivityResult would receive it.
		shadowOf(buy).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
		buy.findViewById(R.id.tv_purchase_buy).performClick();
		tradePassword("112233");
		assertEquals(SuccessedActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
		// The balance of 1000 loses the 1000 bought and gains the coupon's 10, which leaves 10.00.
		assertEquals("10.00", State.money(user().balance));
		assertEquals(1, server.server.getState().buys.size());
		assertEquals(new BigDecimal("1000"), server.server.getState().buys.get(0).amount);
		// Using the coupon sets its status in the ledger to "1".
		assertEquals("1", server.server.getState().points.coupons.stream().filter(c -> c.name.equals("活期体验券")).findFirst().get().status);
	}

	@Test
	public void turningOutPartOfTheHoldingShowsInTheRecordsAndOnTheBalance() {
		logIn();
		// After the 100 buy, the balance is 900 and the holding is 100.
		bought(100, 0);
		CurrentPlanHomeActivity home = start(CurrentPlanHomeActivity.class);
		until(() -> "100.00".equals(text(home, R.id.yesterday_profit_outcome)));
		home.findViewById(2131361924).performClick();
		AddTurnoutCash turnOut = open(nextStarted(home));
		((EditText) turnOut.findViewById(R.id.et_add_turnout_cash)).setText("50");
		turnOut.findViewById(R.id.btn_add_turnout_next).performClick();
		tradePassword("112233");
		until(turnOut::isFinishing);
		// Turning out 50 of the holding returns it to the balance, so 900 plus 50 gives 950.00.
		assertEquals("950.00", State.money(user().balance));
		CashRecordListActivity records = start(CashRecordListActivity.class);
		until(() -> listed(records, R.id.pull_refresh_list).stream().anyMatch(t -> t.contains("50.00")));
		records.findViewById(R.id.layout_top_service).performClick();
		assertEquals(MQConversationActivity.class.getName(), nextStarted(records).getComponent().getClassName());
	}

	@Test
	public void anAmountAboveTheBalanceLeadsToTheRechargePromptForTheShortfall() {
		logIn();
		CurrentPlanPurchaseActivity buy = purchaseScreen();
		((EditText) buy.findViewById(R.id.edit_purchase_amount)).setText("1500");
		buy.findViewById(R.id.tv_purchase_buy).performClick();
		// the coupon offered first is declined
		until(() -> ShadowDialog.getLatestDialog() instanceof HBBaseDialog && ShadowDialog.getLatestDialog().isShowing());
		// Once the coupon is declined, the next dialog to show is the recharge prompt for the
		// shortfall.
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_cancel).performClick();
		until(() -> ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		Intent recharge = nextStarted(buy);
		assertEquals(HBRechargeActivity.class.getName(), recharge.getComponent().getClassName());
		// The recharge screen is passed the 500.00 shortfall as a string extra under its full key.
		assertEquals("500.00", recharge.getStringExtra("com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK"));
		assertTrue(server.server.getState().buys.isEmpty());
	}

	@Test
	public void turnOutAboveTheHoldingAndASoldOutLoanAreRefused() {
		logIn();
		bought(100, 0);
		// The turn-out screen is opened directly with 100.00 allowed, which matches the 100
		// bought.
		AddTurnoutCash turnOut = open(new Intent().setClassName("com.tormenex.licai", AddTurnoutCash.class.getName())
				.putExtra(AddTurnoutCash.EXTRA_MONEY_CAN_TURNOUT, "100.00"));
		((EditText) turnOut.findViewById(R.id.et_add_turnout_cash)).setText("100.01");
		turnOut.findViewById(R.id.btn_add_turnout_next).performClick();
		// An amount one cent above the allowance is refused locally: no confirm dialog opens, and
		// the toast is checked at once.
		assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
		assertEquals(turnOut.getString(R.string.add_turnout_cash_cannot_above_can_turnout), toast());

		TargetListActivity list = start(TargetListActivity.class);
		until(() -> listed(list, R.id.prLvCurrentList).contains("活期宝-A002"));
		// Loan A002 is shown but cannot be bought, so tapping its row starts nothing.
		click(row(list, "活期宝-A002"), R.id.txt_time_remain);
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void theBuyerCountOfALoanOpensTheListOfItsBuyers() {
		logIn();
		bought(100, 0);
		TargetListActivity list = start(TargetListActivity.class);
		until(() -> listed(list, R.id.prLvCurrentList).contains("活期宝-A002"));
		// Tapping the progress bar of A001's row opens the list of that loan's buyers.
		click(row(list, "活期宝-A001"), R.id.plan_journey_bar);
		LoanPeopleListActivity buyers = open(nextStarted(list));
		until(() -> listed(buyers, R.id.invite_list).contains("100.00"));
		// The buyer appears only with a masked name, and the count is the one seeded buy.
		assertTrue(listed(buyers, R.id.invite_list).contains("王**"));
		assertEquals("1", text(buyers, R.id.people_total));
	}

	/** From the current plan's page through its detail to the purchase screen, once the balance shows. */
	private CurrentPlanPurchaseActivity purchaseScreen() {
		CurrentPlanHomeActivity home = start(CurrentPlanHomeActivity.class);
		// Waiting for the 0.00 holding ensures the page has loaded before the plan is opened.
		until(() -> "0.00".equals(text(home, R.id.yesterday_profit_outcome)));
		home.findViewById(R.id.journey_plan).performClick();
		FinanceDetailActivity detail = open(nextStarted(home));
		// The detail screen is used only after the ID-card check has stored "Y" in the
		// preferences.
		until(() -> "Y".equals(SharedPreferencesUtil.getIdCardValidate(detail)));
		detail.findViewById(R.id.information_detail_ask).performClick();
		CurrentPlanPurchaseActivity buy = open(nextStarted(detail));
		// The purchase screen is returned only once it shows the 1000 balance from verifiedUser.
		until(() -> "1,000.00".equals(text(buy, R.id.balance)));
		return buy;
	}

	/** A user with a balance of 1000, a trade password, a checked ID card and a bank card, logged in through the login screen. */
	private void logIn() {
		State.User u = verifiedUser(server.server.getState(), MOBILE);
		// The bank card's account name is set to the user's real name.
		u.card.accountName = u.realName;
		Screens.logIn(MOBILE, "abc123");
	}

	/** The user bought the amount of the first loan the given number of days ago (from the balance). */
	private void bought(int amount, int daysAgo) {
		State state = server.server.getState();
		State.Buy b = new State.Buy();
		// Each call uses order id D1 and loan L11, so each test calls this at most once.
		b.orderId = "D1";
		b.userId = user().userId;
		b.loanId = "L11";
		b.amount = new BigDecimal(amount);
		// The long literal keeps the millisecond product from overflowing an int; three days gives
		// 259,200,000 ms.
		b.time = new Date(System.currentTimeMillis() - daysAgo * 86400000L);
		// The balance is debited through a State move with the buy's negated amount, so a 100 buy
		// turns 1000 into 900.
		state.move(user(), b.amount.negate(), "CURRENT_BUY", b.orderId, "购买活期宝-A001");
		state.buys.add(b);
	}

	private State.User user() {
		return server.server.getState().userByMobile(MOBILE);
	}

	/** The shown row of the target list whose plan name is the one given. */
	private static View row(TargetListActivity list, String name) {
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.prLvCurrentList)).getRefreshableView();
		// populateItems makes the list create its child views, and only those children are
		// searched for the name.
		shadowOf(rows).populateItems();
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView title = rows.getChildAt(i).findViewById(R.id.txt_plan_name_upper);
			if (title != null && name.equals(title.getText().toString())) {
				return rows.getChildAt(i);
			}
		}
		// A missing row fails the test with the name that was sought.
		throw new AssertionError("no row " + name);
	}

	private static void click(View row, int id) {
		row.findViewById(id).performClick();
	}
}
