/*
 * Robolectric tests of the regular plans run against a stub server whose State the tests seed
 * beforehand and inspect afterwards. Each test logs a verified user in through the login screen.
 * It then walks the screens from the main tabs to a plan's detail and its purchase screen by
 * clicking views and opening each started intent with open(nextStarted(...)). It asserts both on
 * what the screens show and on the orders, balances and tickets the server holds. The helpers
 * chain in a fixed order: detailOf3Months feeds purchaseScreen, and press answers the purchase
 * screen's dialog one prompt at a time.
 */
package com.tormenex.licai.ui.finance;

import static com.tormenex.licai.Screens.listed;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.tradePassword;
import static com.tormenex.licai.Screens.until;
import static com.tormenex.licai.Screens.verifiedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.RegularSuccessedActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.LoanPeopleListActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;
import com.tormenex.licai.ui.target.RegularListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import stubserver.RegularGroup;
import stubserver.State;

/** Jobs 20 and 21: the regular plans, a plan's detail, and buying one with a rate ticket. */
@RunWith(RobolectricTestRunner.class)
public class RegularJobsTest {
	/**
	 * The stub server the app talks to; tests reach its State through server.server.getState() to
	 * seed users and buys and to read orders back.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * Shared by logIn and user(), so user() looks up the same account that was logged in.
	 */
	private static final String MOBILE = "13900139100";

	@Test
	public void theRegularPlansShowAndAPlansDetailShowsTermRateRemainingAndInvestors() {
		logIn();
		// A second buyer with a real name and a 500 buy is added before any screen loads, so the
		// detail's investor list has a row to show.
		State.User other = server.server.getState().addUser("13900139101", "abc123");
		other.realName = "李四";
		State.Buy b = new State.Buy();
		b.orderId = "O1";
		b.userId = other.userId;
		b.loanId = "L2";
		b.amount = new BigDecimal("500");
		b.time = new Date();
		server.server.getState().buys.add(b);

		RegularPlanDetail2 detail = detailOf3Months();
		// Loads are asynchronous, so the test polls until the exact remaining amount appears
		// before reading the other figures.
		until(() -> "119,500.00".equals(text(detail, R.id.hams_regular_loanamount)));
		assertEquals("6.80", text(detail, R.id.hams_regular_annualrate));
		assertEquals("期限3个月", text(detail, R.id.hams_detail_time_limit));
		detail.findViewById(R.id.hams_detail_loan_people_list_layout).performClick();
		LoanPeopleListActivity buyers = open(nextStarted(detail));
		until(() -> listed(buyers, R.id.invite_list).contains("500.00"));
		// The investor row shows the seeded buyer's name masked after its first character.
		assertTrue(listed(buyers, R.id.invite_list).contains("李**"));
	}

	@Test
	public void buyingWithARateTicketCreatesTheOrderLowersTheBalanceAndShowsTheSuccess() {
		logIn();
		RegularPurchaseActivity buy = purchaseScreen();

		buy.findViewById(R.id.change_button).performClick();
		Intent toTickets = nextStarted(buy);
		RegularTicketActivity tickets = open(toTickets);
		// PullToRefreshListView wraps a ListView; clicks and header counts go through the inner
		// refreshable view.
		ListView rows = ((PullToRefreshListView) tickets.findViewById(R.id.view_listview_pull)).getRefreshableView();
		until(() -> RegularTicketActivity.getAdapter(tickets).getCount() > 0);
		// Item positions include header views, so passing the header count clicks the first ticket
		// row.
		shadowOf(rows).performItemClick(rows.getHeaderViewsCount());
		InterestTicket ticket = (InterestTicket) shadowOf(tickets).getResultIntent().getSerializableExtra(RegularPlanDetail2.EXTRA_TICKET);
		// The picked ticket is handed back to the purchase screen by hand with receiveResult, in
		// the same form the ticket screen set as its result.
		shadowOf(buy).receiveResult(toTickets, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());

		((EditText) buy.findViewById(R.id.things_amount_input_text)).setText("500");
		buy.findViewById(R.id.things_purchase_input_confirm_button).performClick();
		// the user also holds a cash coupon: the screen offers it first, and it is declined
		press(buy, R.string.string_coupon_notice, R.id.apply_cash_cancel, R.string.string_ticket_over_notice_button_left);
		// The password must match the one the seeded verified user holds, or no order is placed.
		tradePassword("112233");
		RegularSuccessedActivity done = open(nextStarted(buy));
		assertEquals("500.00", text(done, R.id.successed_money));
		// The success rate reads as the plan's base rate plus the ticket's rise, e.g. 6.80%+ and
		// then the ticket's getRate_rises().
		assertEquals("6.80%+" + ticket.getRate_rises() + "%", text(done, R.id.successed_rate));
		done.findViewById(R.id.success_under).performClick();
		assertEquals("借款协议", nextStarted(done).getStringExtra("extra_title"));
		done.findViewById(R.id.finished).performClick();
		assertTrue(done.isFinishing());

		// The user starts with a balance of 1000 (see logIn) and buys 500, so 1000 − 500 leaves
		// 500.00.
		assertEquals("500.00", State.money(user().balance));
		RegularGroup.Order order = server.server.getState().regular.orders.get(0);
		assertEquals(order.orderId, done.getIntent().getStringExtra(RegularSuccessedActivity.EXTRA_SUCCESSED_ORDERID));
		// The stored order keeps the term in plan[5] and the rate in plan[4], next to the ticket
		// rate it was bought with.
		assertEquals(List.of("3", "6.80", ticket.getRate_rises()), List.of(order.plan[5], order.plan[4], order.ticketRate));
		assertEquals(new BigDecimal("500"), order.amount);
		// The rate ticket is bound to the new order by its orderId.
		assertTrue(server.server.getState().rateTickets.stream().anyMatch(t -> t.id.equals(ticket.getId()) && order.orderId.equals(t.orderId)));
	}

	@Test
	public void thePromptsBeforePayingOfferTicketsAndCouponsAndARechargeOfWhatIsMissing() {
		logIn();
		RegularPurchaseActivity buy = purchaseScreen();
		buy.findViewById(R.id.change_button).performClick();
		RegularTicketActivity tickets = open(nextStarted(buy));
		// Only the ticket list's load is awaited here; no ticket is picked, so the purchase screen
		// will ask about tickets it was not given.
		until(() -> RegularTicketActivity.getAdapter(tickets).getCount() > 0); // the new-user ticket and coupon
		((EditText) buy.findViewById(R.id.things_amount_input_text)).setText("1500");
		buy.findViewById(R.id.things_purchase_input_confirm_button).performClick();
		press(buy, R.string.string_ticket_over_notice_content, R.id.apply_cash_cancel, R.string.string_ticket_over_notice_button_left);
		// Accepting the coupon prompt leaves for the coupon screen without paying, so the pay
		// button is pressed again below.
		press(buy, R.string.voucher_use_tip, R.id.apply_cash_commit, R.string.voucher_go_use);
		assertEquals(CashCouponActivity.class.getName(), nextStarted(buy).getComponent().getClassName());
		buy.findViewById(R.id.things_purchase_input_confirm_button).performClick();
		press(buy, R.string.string_ticket_over_notice_content, R.id.apply_cash_cancel, R.string.string_ticket_over_notice_button_left);
		press(buy, R.string.voucher_use_tip, R.id.apply_cash_cancel, R.string.voucher_not_use);
		// With 1500 asked and a balance of 1000, the shortfall is 1500 − 1000 = 500, which is
		// passed on to the recharge screen.
		press(buy, R.string.money_not_enough, R.id.apply_cash_commit, R.string.go_recharge);
		Intent recharge = nextStarted(buy);
		assertEquals(HBRechargeActivity.class.getName(), recharge.getComponent().getClassName());
		assertEquals("500.00", recharge.getStringExtra("com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK"));
		// None of the prompts placed an order.
		assertTrue(server.server.getState().regular.orders.isEmpty());
	}

	@Test
	public void thePurchaseShowsThePlansFiguresAndRefusesAnAmountBelowItsMinimumBeforeAnyRequest() {
		logIn();
		RegularPurchaseActivity buy = purchaseScreen();
		assertEquals(List.of("6.80", "100", "到期还本付息", "120,000.00"), List.of(text(buy, R.id.annual_rate),
				text(buy, R.id.things_purchase_min_pay), text(buy, R.id.payback_type), text(buy, R.id.things_detail_money_amount)));
		// The start day is only checked for its yyyy/MM/dd shape, since it depends on the day the
		// test runs.
		assertTrue(text(buy, R.id.start_day).matches("\\d{4}/\\d{2}/\\d{2}"));
		TextView pay = buy.findViewById(R.id.things_purchase_input_confirm_button);
		// The pay button must be laid out with a size and a label, not just present in the layout.
		assertTrue(pay.getWidth() > 0 && pay.getHeight() > 0 && pay.getText().length() > 0);
		((EditText) buy.findViewById(R.id.things_amount_input_text)).setText("50");
		// 50 is below the plan's minimum of 100 shown at 142, so the screen refuses it locally.
		buy.findViewById(R.id.things_purchase_input_confirm_button).performClick();
		assertEquals("起投金额为100元", toast());
		// No screen was started and no order was stored, so the minimum was enforced before any
		// request.
		assertNull(shadowOf(buy).peekNextStartedActivity());
		assertTrue(server.server.getState().regular.orders.isEmpty());
	}

	/** From the main tabs' investment tab through the regular plans to the detail of the 3-month plan. */
	private RegularPlanDetail2 detailOf3Months() {
		// Opens the main screen as its own activity, not through the login flow.
		MainActivity main = open(new Intent().setClassName("com.tormenex.licai", MainActivity.class.getName()));
		main.findViewById(R.id.tab_invest).performClick();
		// Page 1 of the pager is the one the investment tab shows; its list is reached through the
		// fragment's view.
		ListView kinds = ((PullToRefreshListView) MainActivity.getPagerAdapter(main).getItem(1).getView().findViewById(R.id.invest_list))
				.getRefreshableView();
		// rowOf returns null until the list has loaded, so it can be polled.
		until(() -> rowOf(kinds, R.id.plan_name_text, "定期") != null);
		rowOf(kinds, R.id.plan_name_text, "定期").performClick();
		RegularPlanHomeActivity home = open(nextStarted(main));
		until(() -> texts(home.findViewById(R.id.my_product_list)).contains("定期3月"));
		assertTrue(texts(home.findViewById(R.id.my_product_list)).contains("regular_plan_earliest_financing 100"));
		home.findViewById(R.id.bottom_middle_buy_btn).performClick();
		RegularListActivity list = open(nextStarted(home));
		ListView plans = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_listview)).getRefreshableView();
		until(() -> rowOf(plans, R.id.item_regular_title, "定期3月") != null);
		// The click goes to the row's right-hand part, not to the row itself.
		rowOf(plans, R.id.item_regular_title, "定期3月").findViewById(R.id.item_regular_right).performClick();
		return open(nextStarted(list));
	}

	private RegularPurchaseActivity purchaseScreen() {
		RegularPlanDetail2 detail = detailOf3Months();
		// Waits for the detail's data before pressing buy, so the purchase screen is opened for a
		// loaded plan.
		until(() -> text(detail, R.id.hams_regular_loanamount).length() > 0);
		detail.findViewById(R.id.hams_regular_buy).performClick();
		RegularPurchaseActivity buy = open(nextStarted(detail));
		// The purchase screen loads its figures asynchronously; callers get it only once that view
		// shows its value.
		until(() -> "1,000.00".equals(text(buy, 0x7f0a022a)));
		return buy;
	}

	/** Presses the button of the shown prompt once it says the content given, the button reading the label given. */
	private static void press(RegularPurchaseActivity buy, int content, int button, int label) {
		// The purchase screen keeps one dialog for its successive prompts, so it is fetched once
		// and reused.
		HBBaseDialog prompt = RegularPurchaseActivity.getBaseDialog(buy);
		// Since the same dialog shows each prompt in turn, the text has to be matched as well as
		// its being shown, so a stale prompt is never answered.
		until(() -> prompt.isShowing() && buy.getString(content).equals(text(prompt, R.id.hb_base_dialog_content)));
		// The button's label is checked before it is clicked, so a swapped confirm/cancel fails
		// the test.
		assertEquals(buy.getString(label), text(prompt, button));
		prompt.findViewById(button).performClick();
	}

	/** A user with a balance of 1000, a trade password, a checked ID card and a bank card, logged in through the login screen. */
	private void logIn() {
		// Seeds the verified user in State before logging in, since the login screen checks
		// against the server.
		verifiedUser(server.server.getState(), MOBILE);
		Screens.logIn(MOBILE, "abc123");
	}

	private State.User user() {
		// Read fresh from State each time, so the balance is the one after any purchase.
		return server.server.getState().userByMobile(MOBILE);
	}

	/** The shown row of the list whose text view shows the text given, or null. */
	private static View rowOf(ListView rows, int id, String text) {
		// populateItems lets the adapter fill the list's children; only rows that are shown as
		// children are searched.
		shadowOf(rows).populateItems();
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView view = rows.getChildAt(i).findViewById(id);
			// Rows without the given text view are skipped rather than failing.
			if (view != null && text.equals(view.getText().toString())) {
				return rows.getChildAt(i);
			}
		}
		return null;
	}
}
