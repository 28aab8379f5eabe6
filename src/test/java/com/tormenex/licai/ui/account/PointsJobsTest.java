/*
 * Tests coupons and vouchers, interest tickets, points redemption and the daily sign-in against
 * the stub server, reading both the list rows on screen and the stub's points ledger. me() logs
 * the single account in through the login screen, opens the main screen's Me tab and returns that
 * fragment. Tests click entries in its view by numeric view ids and open whichever activity was
 * started next. user() creates the account lazily the first time it is called, so a test that
 * seeds points or tickets before calling me() still works with the same user. Each click that
 * triggers a server request is followed by until() polling for the refreshed rows, text or toast.
 */
package com.tormenex.licai.ui.account;

import static com.tormenex.licai.Screens.list;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.rowText;
import static com.tormenex.licai.Screens.rows;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.ui.account.integral.IntegralDetailExpendFragment;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;
import com.tormenex.licai.ui.account.integral.IntegralExpensesDetailedActivity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;
import com.tormenex.licai.ui.finance.FinanceDetailActivity;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.views.HBEditText;
import com.tormenex.licai.views.HBGridView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Jobs 27 to 30: coupons and vouchers, interest tickets, daily tasks and sign-in, points. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
	/**
	 * The rule gives each test the stub server, whose State holds the users, rate tickets and
	 * points ledger read below.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	private static final String MOBILE = "13700137001";

	@Test
	public void couponsAndVouchersAreListedByTypeAndAPickedCouponGoesBackToThePurchase() {
		MeFragment me = me();
		me.getView().findViewById(2131363248).performClick();
		CashCouponActivity coupons = open(shadowOf(me.getActivity()).getNextStartedActivity());
		// The stub's two coupons arrive asynchronously; the current-plan coupon is listed first
		// and the regular-plan coupon second.
		until(() -> rows(coupons).getCount() == 2);
		assertEquals("活期体验券", rowText(coupons, 0, R.id.tv_vouchers_desc));
		assertEquals("定期现金券", rowText(coupons, 1, R.id.tv_vouchers_desc));
		// browsing, the regular coupon's plan opens that plan's detail
		list(coupons).performItemClick(null, list(coupons).getHeaderViewsCount() + 1, 0);
		ListView plans = ShadowDialog.getLatestDialog().findViewById(R.id.lv_coupon);
		// Row 0 is built straight from the dialog's adapter and its item view is clicked, because
		// the dialog's list is never laid out.
		plans.getAdapter().getView(0, null, plans).findViewById(R.id.tv_dialog_item_view).performClick();
		RegularPlanDetail2 plan = open(shadowOf(coupons).getNextStartedActivity());
		// The plan detail shows its loan amount only after its own request returns.
		until(() -> "120,000.00".equals(text(plan, R.id.hams_regular_loanamount)));
		// and the current plan's coupon the loan on sale
		CashCouponActivity again = open(new Intent(me.getActivity(), CashCouponActivity.class));
		until(() -> rows(again).getCount() == 2);
		// Header count plus zero selects the first row, the current-plan coupon.
		list(again).performItemClick(null, list(again).getHeaderViewsCount(), 0);
		Intent loan = shadowOf(again).getNextStartedActivity();
		// The started intent carries the CurrentPlan as a serializable extra; its id "C1" is the
		// loan on sale.
		assertEquals("C1", ((CurrentPlan) loan.getSerializableExtra(FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM)).getId());
		me.getView().findViewById(2131363253).performClick();
		PoundageVoucherActivity vouchers = open(shadowOf(me.getActivity()).getNextStartedActivity());
		until(() -> rows(vouchers).getCount() == 1);
		assertEquals("20", rowText(vouchers, 0, R.id.tv_vouchers));
		me.getView().findViewById(2131363258).performClick();
		ExchangeTickeActivity shop = open(shadowOf(me.getActivity()).getNextStartedActivity());
		until(() -> rows(shop).getCount() == 1);
		assertEquals("商城30元代金券", rowText(shop, 0, R.id.tv_voucher_cash_out));

		// With a product id and type 1, the screen is in picking mode, and only the coupon usable
		// for product C1 is listed.
		CashCouponActivity pick = open(new Intent(me.getActivity(), CashCouponActivity.class)
				.putExtra(CashCouponFragment.EXTRA_PRODUCTID, "C1").putExtra(CashCouponFragment.EXTRA_TYPE, 1));
		until(() -> rows(pick).getCount() == 1);
		ListView list = list(pick);
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		// Confirming in the dialog finishes the coupon screen at once with a result, so
		// isFinishing is asserted without polling.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_roll_btn).performClick();
		assertTrue(pick.isFinishing());
		assertEquals(FinanceDetailActivity.RESULTCODE, shadowOf(pick).getResultCode());
		// The result extra is read under its full string key, and the picked coupon must be the
		// one worth 10.
		CashCouponEntity picked = (CashCouponEntity) shadowOf(pick).getResultIntent()
				.getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE");
		assertEquals("10", picked.getVoucherAmount());
	}

	@Test
	public void interestTicketsAreListedAndUsingOneMarksItOnTheServer() {
		// This ticket belongs to the logged-in user and is tied to order O-1. The test keeps the
		// object so it can read the status the server later writes onto it.
		State.RateTicket earned = new State.RateTicket();
		earned.userId = user().userId;
		earned.rate = "1.0";
		earned.source = "order";
		earned.orderId = "O-1";
		server.server.getState().rateTickets.add(earned);
		MeFragment me = me();
		me.getView().findViewById(2131363243).performClick();
		IntestTicketFragmentActivity tickets = open(shadowOf(me.getActivity()).getNextStartedActivityForResult().intent);
		// The seeded ticket and one other ticket from the stub make two rows; row 0 shows the
		// seeded rate of 1.0.
		until(() -> rows(tickets).getCount() == 2);
		String unused = tickets.getString(R.string.use_ticket_tip);
		assertEquals("+1.0%", rowText(tickets, 0, R.id.tv_rate));
		assertEquals(unused, rowText(tickets, 0, R.id.btn_detail_use));
		assertEquals(unused, rowText(tickets, 1, R.id.btn_detail_use));

		ListView list = list(tickets);
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		// Confirming use in the dialog sends the request; the list then reloads with row 0 marked
		// as used.
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		String used = tickets.getString(R.string.used_tickets);
		until(() -> rows(tickets).getCount() == 2 && used.equals(rowText(tickets, 0, R.id.btn_detail_use)));
		// The server marks the ticket by setting status to "1" on the same State object, and it
		// keeps the order id.
		assertEquals("1", earned.status);
		assertEquals("O-1", earned.orderId);
		assertEquals(unused, rowText(tickets, 1, R.id.btn_detail_use));
	}

	@Test
	public void redeemingAProductTakesItsPointsAndShowsUnderSpentTooFewAreRefused() {
		// The account starts with 150 points, so one redemption costing 100 fits and a second
		// costlier one does not.
		server.server.getState().points.addPoints(user().userId, 150, "活动奖励");
		MeFragment me = me();
		me.getView().findViewById(2131363237).performClick();
		IntegralActivity points = open(shadowOf(me.getActivity()).getNextStartedActivity());
		// The adapter is created asynchronously, so it must be checked for null before its three
		// products are counted.
		until(() -> IntegralActivity.getListAdapter(points) != null && IntegralActivity.getListAdapter(points).getCount() == 3);
		assertEquals("150", ((TextView) points.findViewById(R.id.curr_integral)).getText().toString());

		HBGridView grid = points.findViewById(R.id.pos_grid_view);
		// Grid position 0 is the 10-yuan phone credit.
		grid.performItemClick(null, 0, 0);
		IntegralDetailsActivity phone = open(shadowOf(points).getNextStartedActivity());
		until(() -> "10元话费".equals(((TextView) phone.findViewById(R.id.tv_detail_name)).getText().toString()));
		phone.findViewById(R.id.tv_btn_duihuan).performClick();
		Intent success = nextStarted(phone);
		assertEquals(SuccessedActivity.class.getName(), success.getComponent().getClassName());
		// Redeeming it costs 100 points, so 150 minus 100 leaves 50 in the ledger.
		assertEquals(50, server.server.getState().points.pointsOf(user().userId));

		// Position 1, the interest ticket, costs more than the remaining 50. It is refused with a
		// toast and the ledger stays at 50.
		grid.performItemClick(null, 1, 0);
		IntegralDetailsActivity ticket = open(shadowOf(points).getNextStartedActivity());
		until(() -> "0.5%加息券".equals(((TextView) ticket.findViewById(R.id.tv_detail_name)).getText().toString()));
		ticket.findViewById(R.id.tv_btn_duihuan).performClick();
		until(() -> "积分不足，无法兑换".equals(toast()));
		assertEquals(50, server.server.getState().points.pointsOf(user().userId));

		points.findViewById(R.id.integralExpiration).performClick();
		IntegralExpireActivity expiring = open(shadowOf(points).getNextStartedActivity());
		// The expiring-points screen shows the whole remaining balance of 50.
		until(() -> "50".equals(((TextView) expiring.findViewById(R.id.tv_integral_num)).getText().toString()));

		points.findViewById(R.id.last_integral_detailed_text).performClick();
		IntegralExpensesDetailedActivity details = open(shadowOf(points).getNextStartedActivity());
		ListView filters = IntegralExpensesDetailedActivity.getFilterList(details).findViewById(R.id.menu_listview);
		// Filter entry 2 swaps in the spending fragment, and only the one redemption is listed, as
		// minus 100 points.
		filters.getAdapter().getView(2, null, filters).performClick();
		until(() -> details.getSupportFragmentManager().findFragmentById(R.id.container) instanceof IntegralDetailExpendFragment
				&& rows(details).getCount() == 1);
		assertEquals("兑换10元话费", rowText(details, 0, R.id.tv_integral_name));
		assertEquals("-100" + details.getString(R.string.unit), rowText(details, 0, R.id.tv_integral_text));
	}

	@Test
	public void signingInFromTheDailyTasksAddsTheDaysPointsOnce() {
		MeFragment me = me();
		me.getView().findViewById(2131363209).performClick();
		TaskEverydayActivity tasks = open(shadowOf(me.getActivity()).getNextStartedActivityForResult().intent);
		TextView sign = tasks.findViewById(R.id.btn_sign);
		// Three daily tasks load from the stub, with the recharge task first.
		until(() -> TaskEverydayActivity.getTasks(tasks).size() == 3);
		assertEquals("充值", TaskEverydayActivity.getTasks(tasks).get(0).getMenuTwoName());
		// The sign-in state must have loaded before the sign button is pressed.
		until(() -> TaskEverydayActivity.getSign(tasks) != null);
		tasks.findViewById(R.id.tv_sign_rule).performClick();
		Dialog rule = ShadowDialog.getLatestDialog();
		// The rule dialog's text starts with the daily reward of 10 points, and the confirm button
		// closes it.
		assertTrue(((TextView) rule.findViewById(R.id.rule_content)).getText().toString().startsWith("每日签到可得10积分"));
		rule.findViewById(R.id.rule_sure).performClick();
		assertFalse(rule.isShowing());

		tasks.findViewById(R.id.tv_sign_now).performClick();
		// After signing in, the button text changes and the button is disabled, and the ledger
		// holds exactly the 10 points.
		until(() -> "已签到 +0.1%".equals(sign.getText().toString()));
		assertFalse(sign.isEnabled());
		assertEquals(10, server.server.getState().points.pointsOf(user().userId));

		// A second sign-in on the same day is refused by the server and adds nothing, so the total
		// stays 10.
		tasks.findViewById(R.id.tv_sign_now).performClick();
		until(() -> "今天已经签到过了".equals(toast()));
		assertEquals(10, server.server.getState().points.pointsOf(user().userId));
	}

	private State.User user() {
		State state = server.server.getState();
		// The account is created only when the stub has no users, so repeated calls reuse it.
		if (state.users.isEmpty()) {
			state.addUser(MOBILE, "abc123").payPassword = "112233";
		}
		// The first user in the map is returned. Each test here adds only this one user, so it is
		// always the MOBILE account.
		return state.users.values().iterator().next();
	}

	/** The user logs in through the login screen; the main screen then shows the Me tab. */
	private MeFragment me() {
		// The account must exist in the stub before the login request reaches the server.
		user();
		LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		((HBEditText) login.findViewById(R.id.edt_account)).setText(MOBILE);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText("abc123");
		login.findViewById(R.id.btn_login).performClick();
		// Login finishes only after the server's reply, and the main screen is opened after that,
		// so the Me tab loads as a logged-in user.
		until(login::isFinishing);
		MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_me).performClick();
		// Pager item 3 is the Me fragment, and its view exists only once the tab has been shown,
		// hence the wait below.
		MeFragment me = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		until(() -> me.getView() != null);
		return me;
	}
}
