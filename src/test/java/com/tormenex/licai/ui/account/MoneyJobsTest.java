/*
 * Exercises recharge and withdrawal from the Me tab under Robolectric against the stub server.
 * fromMe seeds a verified user with a trade password, a card whose bank follows the card-number
 * prefix and an optional opening balance, logs in through the login screen, opens the Me tab and
 * returns the intent that the given button starts. Each test opens that intent and drives the
 * screen, its dialogs and the trade-password entry. Results are checked both on screen and in
 * server state, through user() and State.money formatting. fromMe also stores the MainActivity in
 * the main field, which the recharge test needs afterwards to bring the main screen back.
 */
package com.tormenex.licai.ui.account;

import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.tradePassword;
import static com.tormenex.licai.Screens.type;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.views.ApplyCashDialog;
import com.tormenex.licai.views.HBEditText;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;
import com.zenbevio.android.app.PayService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import stubserver.State;

/**
 * Jobs 14, 15 and 26: recharge through the channel the server picks, and withdraw with the trade password, from the Me
 * tab, whose balance shows the result.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
	/**
	 * A fresh rule per test, so fromMe can add the same mobile in every test.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	private static final String MOBILE = "13600136000";
	/**
	 * Raw ids used as they stand; these two are the Me-tab buttons passed to fromMe.
	 */
	private static final int ME_RECHARGE = 2131363203, ME_WITHDRAW = 2131363206;
	/**
	 * Raw ids on the recharge screen for the bank name and the amount field.
	 */
	private static final int BANK_NAME = 2131362224, AMOUNT = 2131362226;
	/** The main screen whose Me tab opened the screen. */
	private MainActivity main;

	@Test
	public void rechargeOf500ByTheBanksSmsCodeRaisesTheBalance() {
		HBRechargeActivity recharge = open(fromMe(ME_RECHARGE, "6222020200112233445", "0"));
		// Waits until the card's bank name and a balance tip of 0.00 appear, showing that the
		// screen has loaded.
		until(() -> "中国工商银行".equals(text(recharge, BANK_NAME)) && "0.00".equals(text(recharge, R.id.balance_tips)));
		assertEquals(List.of("sigle_limit 50000money_unit,", "sigle_day_limit 100000money_unit"),
				List.of(text(recharge, 2131362684), text(recharge, 2131362685)));
		// With no amount typed, the click only toasts and no dialog opens.
		recharge.findViewById(R.id.sure_recharge).performClick();
		assertEquals(recharge.getString(R.string.money_cannot_null), toast());

		type(recharge, AMOUNT, "500");
		// Typing 500 updates the tip to 500.00 at once, before any server call.
		assertEquals("500.00", text(recharge, R.id.balance_tips));
		recharge.findViewById(R.id.sure_recharge).performClick();
		// For this card the flow asks for an SMS code in a dialog; the code is read back from the
		// stub server once it has been sent to this mobile.
		until(() -> ShadowDialog.getLatestDialog() instanceof MobileAndVerifyCodeDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog code = ShadowDialog.getLatestDialog();
		((HBEditText) code.findViewById(R.id.mobilenumber)).setText(MOBILE);
		code.findViewById(R.id.authcode).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		((HBEditText) code.findViewById(R.id.authcode_inputcode)).setText(server.server.lastSmsCode(MOBILE));
		code.findViewById(R.id.order_commit).performClick();
		// Committing the code starts the success screen, and the server balance is then 500.00.
		SuccessedActivity done = open(nextStarted(recharge));
		assertTrue(texts(done).contains(done.getString(R.string.str_buy_success)));
		assertEquals("500.00", State.money(user().balance));
		// back on the main screen, the Me tab shows the new balance
		MeFragment me = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		// Kept before comeBack so the wait below can require a different result object, which
		// shows the Me tab fetched again on resume rather than keeping old values.
		Object unread = MeFragment.getNewsNumResult(me);
		Screens.comeBack(main);
		until(() -> "500.00".equals(text(me.getView(), R.id.me_account_balance)) && MeFragment.getNewsNumResult(me) != unread);
	}

	@Test
	public void whereTheServerPicksLianLianTheUnpaidOrderIsShownAsFailed() {
		Application app = RuntimeEnvironment.getApplication();
		// Registers PayService's own binder for binds to that intent, so the recharge screen can
		// bind to it under Robolectric.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PayService.class),
				new ComponentName(app, PayService.class), new PayService().onBind(null));
		HBRechargeActivity recharge = open(fromMe(ME_RECHARGE, "6258091234567890", "0"));
		until(() -> "测试银行".equals(text(recharge, BANK_NAME)));
		type(recharge, AMOUNT, "500");
		recharge.findViewById(R.id.sure_recharge).performClick();
		// Waits for an alert carrying the cancelled-payment message with status code 1006; the
		// screen stays open and the balance stays 0.00.
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).equals("用户中途取消支付，交易状态码:1006"));
		assertFalse(recharge.isFinishing());
		assertEquals("0.00", State.money(user().balance));
	}

	@Test
	public void withdrawalOf200WithTheTradePasswordLowersTheBalanceAfterShowingTheArrivalDate() {
		ApplyCashActivity cash = loadedWithdrawal();
		((ViewGroup) cash.findViewById(R.id.include)).getChildAt(1).findViewById(R.id.item_name).performClick();
		type(cash, R.id.applicate_cash_input_amount, "200");
		cash.findViewById(R.id.btn_apply_cash).performClick();
		until(() -> ShadowDialog.getLatestDialog() instanceof ApplyCashDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog confirm = ShadowDialog.getLatestDialog();
		// Only the shape is checked, a prefix and a yyyy-MM-dd date, not which day it is.
		assertTrue(text(confirm, R.id.tv_arrive_time).matches("dzsj \\d{4}-\\d{2}-\\d{2}"));
		confirm.findViewById(R.id.btn_balance_confirm).performClick();
		// 112233 matches the trade password fromMe set, so the balance drops from 1000.00 to
		// 800.00.
		tradePassword("112233");
		SuccessedActivity done = open(nextStarted(cash));
		assertTrue(texts(done).contains(done.getString(R.string.apply_cash_successed)));
		assertEquals("800.00", State.money(user().balance));
		// Ledger index 0 is the seeded recharge from fromMe, so index 1 is the withdrawal of
		// -200.00.
		assertEquals("-200.00", State.money(server.server.getState().ledgerOf(user()).get(1).amount));
	}

	@Test
	public void moreThanTheBalanceAndAWrongTradePasswordAreRefused() {
		ApplyCashActivity cash = loadedWithdrawal();
		// A lone dot counts as an empty amount.
		type(cash, R.id.applicate_cash_input_amount, ".");
		cash.findViewById(R.id.btn_apply_cash).performClick();
		assertEquals(cash.getString(R.string.error_applycash_amount_empty), toast());

		// 1200 exceeds the 1000 balance, so it is refused by toast and no confirm dialog opens.
		type(cash, R.id.applicate_cash_input_amount, "1200");
		cash.findViewById(R.id.btn_apply_cash).performClick();
		assertEquals(cash.getString(R.string.error_applycash_amount_invalid), toast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof ApplyCashDialog);

		type(cash, R.id.applicate_cash_input_amount, "200");
		cash.findViewById(R.id.btn_apply_cash).performClick();
		until(() -> ShadowDialog.getLatestDialog() instanceof ApplyCashDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_balance_confirm).performClick();
		// 111111 differs from the stored 112233, so the server refuses it, the screen stays open
		// and the balance stays 1000.00.
		tradePassword("111111");
		until(() -> "交易密码错误".equals(toast()));
		assertFalse(cash.isFinishing());
		assertEquals("1000.00", State.money(user().balance));
	}

	@Test
	public void aCardOfABankOutsideTheCatalogWithdrawsOnlyWithTheBranchsProvinceAndCity() {
		// This prefix gets bank 09990000, and for that card the screen shows the province and city
		// pickers.
		ApplyCashActivity cash = open(fromMe(ME_WITHDRAW, "6258091234567890", "1000"));
		until(() -> cash.findViewById(R.id.ll_select_city).getVisibility() == View.VISIBLE);
		type(cash, R.id.applicate_cash_input_amount, "200");
		cash.findViewById(R.id.btn_apply_cash).performClick();
		// Without a province and city, a valid amount alone is still refused.
		assertEquals(cash.getString(R.string.error_province_city_not_selected), toast());

		cash.findViewById(R.id.applicate_cash_minus_selected_area).performClick();
		ViewGroup wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view);
		// Waits until the wheel's first column has children, meaning the area list has loaded,
		// before confirming the default choice.
		until(() -> ((ViewGroup) wheel.getChildAt(0)).getChildCount() > 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_textview).performClick();
		cash.findViewById(R.id.applicate_cash_plus_selected_city).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_textview).performClick();
		// Confirming both pickers without scrolling keeps the first entries, which are this pair.
		assertEquals("北京市 北京市", text(cash, R.id.tv_selected_province) + " " + text(cash, R.id.tv_selected_city));
		cash.findViewById(R.id.btn_apply_cash).performClick();
		until(() -> ShadowDialog.getLatestDialog() instanceof ApplyCashDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_balance_confirm).performClick();
		tradePassword("112233");
		open(nextStarted(cash));
		assertEquals("800.00", State.money(user().balance));
	}

	/** The withdraw screen of a user with 1000 on the balance, once it shows the card and the balance. */
	private ApplyCashActivity loadedWithdrawal() {
		ApplyCashActivity cash = open(fromMe(ME_WITHDRAW, "6222020200112233445", "1000"));
		// The balance shows with a grouping separator as 1,000.00, and its appearance marks the
		// screen as loaded.
		until(() -> "1,000.00".equals(text(cash, R.id.apply_cash_money)));
		return cash;
	}

	/**
	 * A user with a checked ID card, a trade password, the card and the balance given logs in through
	 * the login screen; the Me tab's button opens the screen (the intent it starts).
	 */
	private Intent fromMe(int button, String cardNo, String balance) {
		State state = server.server.getState();
		// addUser runs on every call, so fromMe may be called only once per test.
		State.User u = state.addUser(MOBILE, "abc123");
		u.payPassword = "112233";
		u.realName = "赵六";
		u.idCard = "110101199003071234";
		u.card = new State.Card();
		// Card numbers starting with 622202 get bank 01020000 and its name; any other number gets
		// 09990000 and the test bank name.
		u.card.bankId = cardNo.startsWith("622202") ? "01020000" : "09990000";
		u.card.bankName = cardNo.startsWith("622202") ? "中国工商银行" : "测试银行";
		u.card.cardNo = cardNo;
		u.card.accountName = u.realName;
		// A balance of "0" skips the ledger move, so the user starts with no entries; any other
		// value adds one RECHARGE move at ledger index 0.
		if (!balance.equals("0")) {
			state.move(u, new BigDecimal(balance), "RECHARGE", "R1", "充值");
		}
		LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
		((HBEditText) login.findViewById(R.id.edt_account)).setText(MOBILE);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText("abc123");
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		// Kept in the field so the recharge test can return to this main screen afterwards.
		main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_me).performClick();
		// Waits for the Me fragment's view before clicking, because it exists only after the tab
		// click is handled.
		until(() -> MainActivity.getPagerAdapter(main).getItem(3).getView() != null);
		MainActivity.getPagerAdapter(main).getItem(3).getView().findViewById(button).performClick();
		return nextStarted(main);
	}

	private State.User user() {
		// Looks the user up by mobile, so balances are read from server state rather than from a
		// stale object.
		return server.server.getState().userByMobile(MOBILE);
	}
}
