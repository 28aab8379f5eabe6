/*
 * Drives the holding screens in Robolectric against ServerRule's State: the U-plan purchase and
 * roll-out, the orders and their transfer, and the Me tab's totals and fund flow. Each test first
 * calls logIn, which makes MOBILE a verified user with 1000 on the balance and logs in through the
 * login screen. Holdings are then seeded with held(), which both debits the balance and adds a
 * RegularGroup order. Screens are reached as a user reaches them, from MainActivity's tabs or its
 * push extra. Lists are read through rows(), which walks the view tree for shown ListViews and
 * fills in their rows before reading their texts.
 */
package com.tormenex.licai.ui.account;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.RollDialog;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.assign.AssignFragmentActivity;
import com.tormenex.licai.ui.account.assign.AssignSuccessApply;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesActivity;
import com.tormenex.licai.ui.deal.DealFragmentActivity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.views.ChartViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.RegularGroup;
import stubserver.State;

/** Jobs 22 to 26: the U-plan, its creditor rights and roll-out, my orders, their transfer, and the fund flow. */
@RunWith(RobolectricTestRunner.class)
public class HoldingJobsTest {
	@Rule
	public final ServerRule server = new ServerRule();

	private static final String MOBILE = "13900139200";

	@Test
	public void buyingTheUPlanWithTheTradePasswordHoldsItAndShowsTheSuccess() {
		logIn();
		UPlanHomeActivity home = uPlanHome();
		home.findViewById(R.id.btn_vip).performClick();
		UEnjoyPlanDetail detail = open(nextStarted(home));
		until(() -> "享计划".equals(text(detail, R.id.planItemName)));
		TextView buy = detail.findViewById(R.id.returnArea);
		// The buy area must be laid out with a size and a label, not merely present in the view
		// tree.
		assertTrue(buy.getWidth() > 0 && buy.getHeight() > 0 && buy.getText().length() > 0);
		((EditText) detail.findViewById(R.id.invest_money_input)).setText("1000");
		detail.findViewById(R.id.returnArea).performClick();
		// The purchase first asks for confirmation and then for the trade password that
		// verifiedUser set.
		confirm();
		tradePassword("112233");
		assertEquals(SuccessedActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
		// The whole 1000 on the balance went into the plan, leaving 0.00.
		assertEquals("0.00", State.money(user().balance));
		RegularGroup.Order order = server.server.getState().regular.orders.get(0);
		// The order's plan carries "107" in its third field, and the held amount equals the 1000
		// bought.
		assertEquals(List.of("107", "1000"), List.of(order.plan[2], order.held.toPlainString()));
	}

	@Test
	public void theCreditorRightsShowARollOutOfPartShowsInTheRecordsAndMoreThanHeldIsRefused() {
		logIn();
		// Holding 800 out of 1000 leaves 200 on the balance.
		held("107", "800");
		UPlanHomeActivity home = uPlanHome();
		home.findViewById(R.id.btn_my_assets).performClick();
		ObligatoryRightActivity rights = open(nextStarted(home));
		until(() -> rows(rights).contains("800.00"));

		home.findViewById(R.id.btn_deposit).performClick();
		RollOutActivity rollOut = open(nextStarted(home));
		until(() -> "800.00".equals(text(rollOut, R.id.account_cantouzijine_tv)));
		EditText amount = rollOut.findViewById(R.id.activity_rollout_et_amount);
		amount.setText("900");
		rollOut.findViewById(R.id.activity_rollout_bottom_btn).performClick();
		// 900 is more than the 800 held, so the screen refuses it with a toast and opens no fee
		// dialog.
		assertEquals(rollOut.getString(R.string.assignment_amount_limit), toast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof RollDialog);

		amount.setText("500");
		// The receipt line updates as the amount is typed: 2.50 for 500.
		assertEquals("2.50", text(rollOut, R.id.activity_rollout_tv_actual_total_receipt));
		rollOut.findViewById(R.id.activity_rollout_bottom_btn).performClick();
		// the welcome fee voucher is offered first and declined; then the fee dialog is confirmed
		assertEquals(rollOut.getString(R.string.global_no), text(ShadowDialog.getLatestDialog(), R.id.dialog_roll_cancel_btn));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_cancel_btn).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof RollDialog);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_roll_roll_btn).performClick();
		tradePassword("112233");
		assertEquals(SuccessedActivity.class.getName(), nextStarted(rollOut).getComponent().getClassName());
		// The 200 left after holding 800, plus the 500 rolled out, minus the 2.50 fee, gives
		// 697.50.
		assertEquals("697.50", State.money(user().balance));

		RollOutTakeNotesActivity notes = open(new Intent(home, RollOutTakeNotesActivity.class));
		until(() -> rows(notes).contains("500.00元"));
		// The records show the amount and the fee as separate texts.
		assertTrue(rows(notes).contains("手续费2.50元"));
	}

	@Test
	public void myOrdersListTheRegularOrderAndItsDetailShowsTheCreditorAndTheContract() {
		logIn();
		RegularGroup.Order order = held("108", "500");
		// The order carries a rate ticket, which the detail adds to the plan's rate.
		order.ticketRate = "0.25";
		RegulerOrderDetailActivity detail = orderDetail();
		until(() -> "500.00".equals(text(detail, R.id.txt_order_amount)));
		assertEquals(order.orderId, text(detail, R.id.txt_order_id));
		assertEquals("7.05", text(detail, R.id.txt_order_rate)); // 6.80 + the ticket's 0.25
		assertEquals(List.of("label_rate_order_detail 6.80%", "txt_order_period 3"),
				List.of(text(detail, R.id.txt_rate_order_detail_hint), text(detail, R.id.txt_title_period)));
		// The project text arrives in a later reply, so it is waited for separately.
		until(() -> text(detail, R.id.tv_project_details).startsWith("用于采购原材料"));
		detail.findViewById(R.id.layout_foreground_change).performClick();
		Intent contract = nextStarted(detail);
		assertEquals(HBWebViewActivity.class.getName(), contract.getComponent().getClassName());
		// The contract opens in the web screen at the loan agreement page.
		assertTrue(contract.getStringExtra("extra_url").endsWith("/static/agreement_loanAgreement.html"));
	}

	@Test
	public void applyingToTransferAnOrderMarksItOnTheServerAndTheOrderShowsIt() {
		logIn();
		RegularGroup.Order order = held("108", "500");
		RegulerOrderDetailActivity detail = orderDetail();
		until(() -> "500.00".equals(text(detail, R.id.txt_order_amount)));
		// An order that is still held shows the apply button.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_apply).getVisibility());
		detail.findViewById(R.id.btn_apply).performClick();
		BondAttornApplyActivity apply = open(nextStarted(detail));
		// The fee of 2.50 for 500 matches the roll-out fee above.
		until(() -> "2.50元".equals(text(apply, R.id.tv_deal_fee)));
		((CheckBox) apply.findViewById(R.id.checkagreement)).setChecked(true);
		apply.findViewById(R.id.btn_submit).performClick();
		until(apply::isFinishing);
		// The apply screen closes with its OK result code, and the server has set the order's
		// status to "5".
		assertEquals(BondAttornApplyActivity.RESULT_CODE_ASSIGN_OK, shadowOf(apply).getResultCode());
		assertEquals("5", order.status);

		RegulerOrderDetailActivity again = orderDetail();
		// Reopening the detail reads the new status and shows a button to cancel the transfer.
		until(() -> again.getString(R.string.order_status_under_purchase).equals(text(again, R.id.txt_order_status)));
		assertEquals(View.VISIBLE, again.findViewById(R.id.btn_cancel_assign).getVisibility());
	}

	@Test
	public void theMeTabShowsAssetsIncomeAndCountsAndItsFundFlowListsEveryMoneyMovementNewestFirstAPageAtATime() {
		logIn();
		State state = server.server.getState();
		held("108", "500");
		State.Buy current = new State.Buy();
		current.orderId = "D1";
		current.userId = user().userId;
		current.loanId = "L11";
		current.amount = new BigDecimal("200");
		// The current buy is dated two days back so that it has earned income by now.
		current.time = new Date(System.currentTimeMillis() - 2 * 86400000L);
		state.move(user(), current.amount.negate(), "CURRENT_BUY", current.orderId, "购买活期宝-A001");
		state.buys.add(current);
		// Eleven buys of 1 to 11 add up to 66, so the balance becomes 1000 - 500 - 200 - 66 = 234.
		for (int i = 1; i <= 11; i++) {
			state.move(user(), new BigDecimal(-i), "REGULAR_BUY", "O" + i, "购买定期" + i);
		}
		MainActivity main = open(new Intent().setClassName("com.tormenex.licai", MainActivity.class.getName()));
		main.findViewById(R.id.tab_me).performClick();
		MeFragment me = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		// 234 on the balance, 500 in the 3-month plan, 200 in the current plan with two days' income of 0.02
		until(() -> me.getView() != null && "934.04".equals(text(me.getView(), R.id.tv_me_total_assets)));
		View tab = me.getView();
		assertEquals(List.of("234.00", "0.04", "200.00", "+0.02", "500.00"), List.of(text(tab, R.id.me_account_balance),
				text(tab, R.id.me_accountings_incoming), text(tab, R.id.me_daily_interest_hoard), text(tab, R.id.me_incom_yesterday_gain),
				text(tab, R.id.tv_me_project_earnings)));
		assertEquals(List.of("1张可用", "0积分可用", "2张可用"), List.of(text(tab, R.id.tv_ratervoucher), text(tab, R.id.me_mobile),
				text(tab, R.id.tv_lvoucher)));
		tab.findViewById(2131363274).performClick();
		DealFragmentActivity flow = open(nextStarted(main));
		// The newest move, 购买定期11, leads the first page.
		until(() -> rows(flow).contains("购买定期11"));
		List<String> page = rows(flow);
		assertTrue(page.indexOf("购买定期11") < page.indexOf("购买定期10"));
		assertFalse(page.contains("充值"));
		assertTrue(page.contains("购买定期2"));
		assertTrue(page.contains("deal_amount_2 - 11.00"));
		// The first page runs from 购买定期11 down to 购买定期2, ten rows; 购买定期1, the earlier buys and the
		// recharge arrive only with the next page.
		assertFalse(page.contains("购买定期1"));
		// the user scrolls to the end of the list, which loads the next page
		PullToRefreshListView pull = flow.findViewById(R.id.pull_refresh_list);
		ListView list = pull.getRefreshableView();
		// onScroll reports every item as visible, so the end of the list counts as reached; the
		// idle state that follows makes the list load more.
		pull.onScroll(list, 0, list.getCount(), list.getCount());
		pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		until(() -> rows(flow).contains("充值"));
		assertTrue(rows(flow).contains("购买定期1"));
		// The top service button opens the chat screen.
		flow.findViewById(R.id.layout_top_service).performClick();
		assertEquals(MQConversationActivity.class.getName(), nextStarted(flow).getComponent().getClassName());
	}

	@Test
	public void theUPlanChartDrawsTheDailyRatesAndOpensTheIncomeDetailWithItsTwoTabs() {
		logIn();
		// Backdating the order three days gives it a full day of income for yesterday.
		held("107", "800").time = new Date(System.currentTimeMillis() - 3 * 86_400_000L);
		UPlanHomeActivity home = uPlanHome();
		ChartViewPager pager = home.findViewById(R.id.pager);
		// The chart pages are filled in once the rates arrive.
		until(() -> !pager.isNull());
		View chart = ChartViewPager.getChartViews(pager).get(0).findViewById(R.id.chart);
		List<String> drawn = new ArrayList<>();
		// This canvas records each label drawn instead of painting it, so the test can check that
		// the rate and the date appear.
		chart.draw(new Canvas(Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text);
			}
		});
		// The chart must draw the fifth field of plan P4 exactly as that string.
		String rate = RegularGroup.plan("P4")[4];
		LocalDate yesterday = LocalDate.now().minusDays(1);
		assertTrue(drawn.containsAll(List.of(rate, yesterday.format(DateTimeFormatter.ofPattern("MM-dd")))));

		chart.performClick();
		IncomeDetailedUPlanActivity detail = open(nextStarted(home));
		// The detail lists each day by its ISO date, so yesterday appears as yyyy-MM-dd.
		until(() -> texts(detail).contains(yesterday.toString()));
		assertEquals(List.of("年化收益率", "收益"), texts(detail.findViewById(R.id.tab_income_rate)));
		assertTrue(texts(detail).contains(rate));
		// 800 held on the day at the plan's rate: 800 * 7.60 / 36500
		((ViewGroup) detail.findViewById(R.id.tab_income_rate)).getChildAt(1).findViewById(R.id.item_name).performClick();
		// 800 * 7.60 / 36500 is about 0.1666, so the expected 0.16 means the figure is cut to two
		// places rather than rounded.
		until(() -> texts(detail).contains("0.16"));
	}

	@Test
	public void leftoverAssetProfitAndTransferScreensStartedDirectlyShowTheirViews() {
		logIn();
		// the replacement server serves none of their requests, so each shows its retry or empty view
		MyAssetsActivity assets = start(MyAssetsActivity.class);
		until(() -> assets.findViewById(R.id.relative_retry).isShown());
		HBMyAssestsActivity grid = start(HBMyAssestsActivity.class);
		until(() -> grid.findViewById(R.id.id_7f0a0160).isShown());
		ProfitActivity profit = start(ProfitActivity.class);
		assertEquals(profit.getString(R.string.security_most_no_data), text(profit, R.id.gesture_add));
		ProfitListActivity profits = start(ProfitListActivity.class);
		assertEquals(profit.getString(R.string.security_commit_no_data), text(profits, R.id.gesture_add2));
		AssignFragmentActivity assign = start(AssignFragmentActivity.class);
		assertEquals(List.of("可转让", "转让中", "已转让"), texts(assign.findViewById(R.id.hbtab_tabs)));
		AssignSuccessApply success = start(AssignSuccessApply.class);
		success.findViewById(R.id.back_button).performClick();
		assertTrue(success.isFinishing());
	}

	/** From the main tabs' investment tab to the U-plan's page. */
	private UPlanHomeActivity uPlanHome() {
		MainActivity main = open(new Intent().setClassName("com.tormenex.licai", MainActivity.class.getName()));
		main.findViewById(R.id.tab_invest).performClick();
		View invest = MainActivity.getPagerAdapter(main).getItem(1).getView();
		// The invest list loads asynchronously, so the row is looked up again until it appears.
		until(() -> rowOf(invest, "享计划") != null);
		rowOf(invest, "享计划").performClick();
		return open(nextStarted(main));
	}

	/** From the main tabs' push tag 12 (my orders) to the detail of the first order. */
	private RegulerOrderDetailActivity orderDetail() {
		// The push extra 12 makes MainActivity start the orders screen straight away.
		MainActivity main = open(new Intent().setClassName("com.tormenex.licai", MainActivity.class.getName())
				.putExtra(MainActivity.EXTRA_TAG_GETUI, 12));
		OrderFragmentActivity orders = open(nextStarted(main));
		// The first tab lists the held orders, and this waits until the 3-month order appears
		// there.
		until(() -> rows(orders).contains("定期3月"));
		assertEquals(List.of("回款中", "已回款"), texts(orders.findViewById(R.id.hbtab_tabs)));
		ListView list = lists(orders).get(0);
		// The click position counts header views, so this opens the first order.
		shadowOf(list).performItemClick(list.getHeaderViewsCount());
		return open(nextStarted(orders));
	}

	/** The user holds the amount of the 3-month plan ("108") or of the U-plan ("107"), bought from the balance. */
	private RegularGroup.Order held(String kind, String amount) {
		RegularGroup.Order o = new RegularGroup.Order();
		// "108" selects plan P2, and any other kind selects P4.
		o.plan = RegularGroup.plan(kind.equals("108") ? "P2" : "P4");
		// The id comes from the state's counter, so each call gives a new order id.
		o.orderId = "O" + server.server.getState().nextId();
		o.userId = user().userId;
		o.amount = new BigDecimal(amount);
		o.held = o.amount;
		// Debits the balance by the amount and records the move that the fund flow lists.
		server.server.getState().move(user(), o.amount.negate(), "BUY", o.orderId, "购买" + o.plan[3]);
		server.server.getState().regular.orders.add(o);
		return o;
	}

	/** A user with a balance of 1000, a trade password, a checked ID card and a bank card, logged in through the login screen. */
	private void logIn() {
		verifiedUser(server.server.getState(), MOBILE);
		Screens.logIn(MOBILE, "abc123");
	}

	private State.User user() {
		// Meaningful only after logIn has created the user with MOBILE.
		return server.server.getState().userByMobile(MOBILE);
	}

	/** Every list view the screen shows. */
	private static List<ListView> lists(Activity activity) {
		List<ListView> out = new ArrayList<>();
		collect(activity.getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View view, List<ListView> out) {
		// Only shown lists count, so pages or tabs out of view add no rows.
		if (view instanceof ListView && view.isShown()) {
			out.add((ListView) view);
		}
		// Recurses into every child, so nested lists are found as well.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The texts of the rows of the lists the screen shows. */
	private static List<String> rows(Activity activity) {
		List<String> out = new ArrayList<>();
		for (ListView list : lists(activity)) {
			// populateItems makes the list build its row views from the adapter, so rows that are
			// not laid out yet still yield texts.
			shadowOf(list).populateItems();
			out.addAll(texts(list));
		}
		return out;
	}

	/** The row of the investment tab's list that shows the kind's name, or null. */
	private static View rowOf(View page, String name) {
		ListView rows = ((PullToRefreshListView) page.findViewById(R.id.invest_list)).getRefreshableView();
		shadowOf(rows).populateItems();
		// Only rows built by populateItems are searched; a row with no plan name view, such as a
		// header, is skipped.
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView view = rows.getChildAt(i).findViewById(R.id.plan_name_text);
			if (view != null && name.equals(view.getText().toString())) {
				return rows.getChildAt(i);
			}
		}
		return null;
	}

	/** Confirms the prompt the screen shows. */
	private static void confirm() {
		// The prompt is the latest HBBaseDialog once it shows; its commit button confirms it.
		until(() -> ShadowDialog.getLatestDialog() instanceof HBBaseDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
	}
}
