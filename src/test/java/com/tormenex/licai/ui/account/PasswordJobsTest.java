/*
 * Drives the login, registration, forgotten-password and trade-password screens under Robolectric,
 * against the stub server that the ServerRule holds, and then checks the user record that the stub
 * stores. Each test either seeds the stub's State or lets registration create the user. It then
 * clicks through the activities and polls with until() for asynchronous replies before asserting
 * on toasts, the stored user id or the stub's user fields. SMS codes are read back from the stub
 * and delivered to the app as a simulated SMS_RECEIVED broadcast, so the screens must pick the
 * code out of the message text themselves. All helpers act on the one MOBILE account, so each test
 * works with a single user.
 */
package com.tormenex.licai.ui.account;

import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.start;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.tradePassword;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import stubserver.State;

/** Jobs 5, 6, 9 and 10: register and log in, forgotten login password, login and trade passwords. */
@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
	/**
	 * The rule is applied around each test method. Its server field is the stub whose State the
	 * tests seed before acting and read afterwards.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * Every test and helper uses this one number; user() looks the stub's record up by it.
	 */
	private static final String MOBILE = "13800138000";
	/**
	 * loggedIn() stores this number on the user, and the trade-password get-back screen must be
	 * given it. The refusal test types a different number to get rejected.
	 */
	private static final String ID_CARD = "110101199003071234";

	@Test
	public void newMobileRegistersWithSmsCodeSetsTradePasswordAndLogsInByPasswordAndBySmsCode() {
		LoginActivity login = start(LoginActivity.class);
		login.findViewById(R.id.btn_choose).performClick(); // the old-user form's agreement box
		assertFalse(login.findViewById(R.id.btn_choose).isSelected());
		login.findViewById(R.id.btn_do_regist).performClick();
		// On the registration form, the mobile goes into the field whose id is etVerifyCode.
		type(login, R.id.etVerifyCode, MOBILE);
		type(login, R.id.hb_set_login_password, "123456");
		// Requesting a code is asynchronous, so the test polls until the stub has generated one
		// for this number before reading it.
		login.findViewById(R.id.btn_get_code_register).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		// The code reaches the registration form only through this broadcast; the test never types
		// it.
		receiveSms(login, "【示例平台】您的验证码是" + server.server.lastSmsCode(MOBILE) + "，请勿告诉他人。");
		login.findViewById(R.id.tv_regist).performClick();
		tradePassword("123456"); // the dialog confirms the login password typed above
		// Registration counts as done once the login screen finishes. The stub's password then
		// equals the typed login password, and the preferences hold the new user's id.
		until(login::isFinishing);
		assertEquals("123456", user().password);
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(login));

		SharedPreferencesUtil.reset(login); // log out
		// After a password login, the app asks for a trade password twice, once to enter it and
		// once to confirm it. The stub stores it as payPassword.
		login = logIn("123456");
		tradePassword("654321");
		tradePassword("654321");
		until(login::isFinishing);
		assertEquals("654321", user().payPassword);
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(login));

		SharedPreferencesUtil.reset(login);
		login = start(LoginActivity.class);
		type(login, R.id.edt_account, MOBILE);
		// This time the code is requested from the login form's own button, for an SMS-code login.
		login.findViewById(R.id.btn_get_code).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		receiveSms(login, "【示例平台】您的验证码是" + server.server.lastSmsCode(MOBILE) + "，请勿告诉他人。");
		// The SMS text alone fills the password field with the code, which shows the login form
		// reads the code from incoming messages.
		assertEquals(server.server.lastSmsCode(MOBILE), ((HBEditText) login.findViewById(R.id.edt_pwd)).getText().toString());
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(login));
	}

	@Test
	public void loginFromTheMeTabRefusesAnEmptyMobileAndAWrongPasswordAndTheTabShowsTheUserOnReturn() {
		// The account is seeded directly in the stub, with a login password and a trade password,
		// so no registration is needed.
		server.server.getState().addUser(MOBILE, "abc123").payPassword = "112233";
		MainActivity main = start(MainActivity.class);
		main.findViewById(R.id.tab_me).performClick();
		// Pager item 3 is the Me tab's fragment; its view is taken after the tab click has shown
		// it.
		View me = MainActivity.getPagerAdapter(main).getItem(3).getView();
		me.findViewById(R.id.fragment_me_user_name_lay).performClick();
		LoginActivity login = open(nextStarted(main));
		// With the mobile empty, the toast is checked at once without until(), so this refusal
		// happens before any server call.
		login.findViewById(R.id.btn_login).performClick();
		assertEquals(login.getString(R.string.mobilenumber_add1), toast());
		type(login, R.id.edt_account, MOBILE);
		type(login, R.id.edt_pwd, "abc124");
		login.findViewById(R.id.btn_login).performClick();
		// The wrong password is rejected by the server asynchronously. The preferences must still
		// hold no user id afterwards.
		until(() -> "用户名或密码错误".equals(toast()));
		assertNull(SharedPreferencesUtil.getUserId(login));
		type(login, R.id.edt_pwd, "abc123");
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		// Bringing the main screen back lets the Me tab refresh with the logged-in user.
		Screens.comeBack(main);
		// The mobile is shown masked: the first three and last four digits stay, and the middle
		// four become stars.
		assertEquals("138****8000", text(me, R.id.fragment_me_user_name));
		MeFragment tab = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		// Both the balance and the news count arrive asynchronously, so the test waits until both
		// have loaded.
		until(() -> "0.00".equals(text(me, R.id.me_account_balance)) && MeFragment.getNewsNumResult(tab) != null);
	}

	@Test
	public void registerRefusesAWrongSmsCode() {
		LoginActivity login = start(LoginActivity.class);
		login.findViewById(R.id.btn_do_regist).performClick();
		type(login, R.id.etVerifyCode, MOBILE);
		type(login, R.id.hb_set_login_password, "123456");
		login.findViewById(R.id.btn_get_code_register).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		// This picks a code that cannot match. If the real code is "1111" it sends "2222", and
		// otherwise it sends "1111".
		receiveSms(login, "【示例平台】您的验证码是" + (server.server.lastSmsCode(MOBILE).equals("1111") ? "2222" : "1111"));
		login.findViewById(R.id.tv_regist).performClick();
		until(() -> login.getString(R.string.phone_code_error).equals(toast()));
		// A rejected code must leave the stub without any user for the number.
		assertNull(server.server.getState().userByMobile(MOBILE));
	}

	@Test
	public void forgotPasswordChecksTheCodeThenStep2SetsTheNewPasswordWhichLogsIn() {
		server.server.getState().addUser(MOBILE, "abc123").payPassword = "112233";
		ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
		((EditText) forget.findViewById(R.id.reset_pwd_phone)).setText(MOBILE);
		forget.findViewById(R.id.reset_pwd_get_verify_code).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		String code = server.server.lastSmsCode(MOBILE);
		((EditText) forget.findViewById(R.id.reset_pwd_verify_code)).setText(code.equals("1111") ? "2222" : "1111");
		forget.findViewById(R.id.next).performClick();
		until(() -> "验证码错误".equals(toast()));

		((EditText) forget.findViewById(R.id.reset_pwd_verify_code)).setText(code);
		forget.findViewById(R.id.next).performClick();
		ForgetPasswordStep2Activity step2 = open(nextStarted(forget));
		Screens.controller(forget).pause().stop().destroy(); // the first step went back: the system ends it
		((EditText) step2.findViewById(R.id.forget_password1)).setText("new456");
		((EditText) step2.findViewById(R.id.forget_password2)).setText("new456");
		step2.findViewById(R.id.btn_next).performClick();
		// Step 2 finishes once the server has accepted the new password, and only then is the
		// stored password checked.
		until(step2::isFinishing);
		assertEquals("new456", user().password);
		// logIn returns before the reply arrives, so the test waits on that login screen
		// finishing; this proves the new password works.
		until(logIn("new456")::isFinishing);
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(step2));
	}

	@Test
	public void loggedInUserChangesLoginPasswordAfterAWrongOldOneIsRefused() {
		Activity login = loggedIn();
		PasswordLoginUpdateActivity update = start(PasswordLoginUpdateActivity.class);
		// The wrong old password must be refused with a toast, and the stored password must stay
		// the original one.
		changeLoginPassword(update, "abc999");
		until(() -> "原登录密码错误".equals(toast()));
		assertEquals("abc123", user().password);
		// The same screen is reused with the right old password. The new password "abc456" comes
		// from changeLoginPassword.
		changeLoginPassword(update, "abc123");
		until(update::isFinishing);
		assertEquals("abc456", user().password);

		// Clearing the preferences logs out, so the next login really goes to the server with the
		// changed password.
		SharedPreferencesUtil.reset(login);
		until(logIn("abc456")::isFinishing);
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(login));
	}

	@Test
	public void tradePasswordIsChangedAfterTheOldOneAndResetThroughIdCardWhenForgotten() {
		loggedIn();
		// The old trade password "112233" from loggedIn() is checked first; only then is the set
		// screen started.
		PasswordReviseActivity revise = start(PasswordReviseActivity.class);
		((EditText) revise.findViewById(R.id.et_set_returning_password)).setText("112233");
		revise.findViewById(R.id.tv_revise_pwd_next_btn).performClick();
		setTradePassword(open(nextStarted(revise)), "445566");
		assertEquals("445566", user().payPassword);

		revise = start(PasswordReviseActivity.class);
		// The forgotten-password path uses the ID card. It works here because loggedIn() stored
		// ID_CARD on the user.
		revise.findViewById(R.id.tv_get_pwd_back).performClick();
		PasswordReviseGetBackActivity getBack = open(nextStarted(revise));
		((EditText) getBack.findViewById(R.id.et_authcode)).setText(ID_CARD);
		getBack.findViewById(R.id.btn_get_back).performClick();
		setTradePassword(open(nextStarted(getBack)), "778899");
		assertEquals("778899", user().payPassword);

		// After the reset to "778899", the previous trade password "445566" must be refused.
		revise = start(PasswordReviseActivity.class);
		((EditText) revise.findViewById(R.id.et_set_returning_password)).setText("445566");
		revise.findViewById(R.id.tv_revise_pwd_next_btn).performClick();
		until(() -> "交易密码错误".equals(toast()));
	}

	@Test
	public void tradePasswordResetIsRefusedWithoutCheckAndForAWrongIdCard() {
		loggedIn();
		// The set screen is opened directly, without first passing the old-password or ID-card
		// check, so the server must refuse it.
		PasswordReviseSetActivity set = start(PasswordReviseSetActivity.class);
		((EditText) set.findViewById(R.id.et_password_login_new)).setText("445566");
		((EditText) set.findViewById(R.id.et_password_login_new_reinput)).setText("445566");
		set.findViewById(R.id.btn_revise).performClick();
		until(() -> "请先验证原交易密码或身份信息".equals(toast()));
		PasswordReviseGetBackActivity getBack = start(PasswordReviseGetBackActivity.class);
		((EditText) getBack.findViewById(R.id.et_authcode)).setText("110101199003079999");
		getBack.findViewById(R.id.btn_get_back).performClick();
		until(() -> "身份证号与账户信息不符".equals(toast()));
		// Neither refusal may change the stored trade password.
		assertEquals("112233", user().payPassword);
	}

	@Test
	public void withoutACheckedIdCardAForgottenTradePasswordIsLeftToTheHotline() {
		// This user is seeded with no ID card, unlike loggedIn(), so the get-back path cannot
		// verify by ID card.
		server.server.getState().addUser(MOBILE, "abc123").payPassword = "112233";
		until(logIn("abc123")::isFinishing);
		PasswordReviseActivity revise = start(PasswordReviseActivity.class);
		revise.findViewById(R.id.tv_get_pwd_back).performClick();
		// Committing the dialog must start a phone call intent and dismiss the dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		assertEquals(Intent.ACTION_CALL, nextStarted(revise).getAction());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	private State.User user() {
		// Returns null until a test has seeded or registered the MOBILE user.
		return server.server.getState().userByMobile(MOBILE);
	}

	/** A user with both passwords and a checked ID card, logged in through the login screen. */
	private Activity loggedIn() {
		// The stub's State is filled in before the login screen is started, so the server knows
		// the user when the login request arrives.
		State.User u = server.server.getState().addUser(MOBILE, "abc123");
		u.payPassword = "112233";
		u.realName = "张三";
		u.idCard = ID_CARD;
		LoginActivity login = logIn("abc123");
		until(login::isFinishing);
		return login;
	}

	/**
	 * This starts the login and returns without waiting. Callers wait on isFinishing themselves,
	 * because in the first test trade-password dialogs come before the screen finishes.
	 */
	private LoginActivity logIn(String password) {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.edt_account, MOBILE);
		type(login, R.id.edt_pwd, password);
		login.findViewById(R.id.btn_login).performClick();
		return login;
	}

	/**
	 * The new password is always "abc456", typed twice. Only the old password varies, so one
	 * helper can produce both the refused attempt and the accepted one.
	 */
	private static void changeLoginPassword(PasswordLoginUpdateActivity update, String old) {
		((EditText) update.findViewById(R.id.et_set_returning_old_num)).setText(old);
		((EditText) update.findViewById(R.id.et_update_password_first)).setText("abc456");
		((EditText) update.findViewById(R.id.et_update_password_second)).setText("abc456");
		update.findViewById(R.id.btn_set_returning_submit).performClick();
	}

	/**
	 * Both fields get the same value, and the helper blocks until the screen finishes, meaning the
	 * server accepted the new trade password.
	 */
	private static void setTradePassword(PasswordReviseSetActivity set, String password) {
		((EditText) set.findViewById(R.id.et_password_login_new)).setText(password);
		((EditText) set.findViewById(R.id.et_password_login_new_reinput)).setText(password);
		set.findViewById(R.id.btn_revise).performClick();
		until(set::isFinishing);
	}

	/** The device receives an SMS (a GSM deliver PDU with UCS-2 text) from the platform's sender. */
	private static void receiveSms(Activity activity, String text) {
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		// UTF-16BE gives the UCS-2 byte form, two bytes per character, so a 20-character text
		// makes a 40-byte body.
		byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
		// The last header byte is the body length taken from body.length, cast to a byte.
		pdu.writeBytes(new byte[] { 0, 4, 4, (byte) 0x81, 0x01, (byte) 0x96, 0, 8, 0x52, 0x10, 0x10, 0, 0, 0, 0, (byte) body.length });
		pdu.writeBytes(body);
		// The extra carries an array holding one PDU, in the same shape as the platform's
		// SMS_RECEIVED broadcast.
		activity.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", new Object[] { pdu.toByteArray() }));
		// Idling the main looper runs the registered receivers before the method returns, so the
		// next click already sees the filled-in code.
		shadowOf(activity.getMainLooper()).idle();
	}

	/**
	 * Every field typed into this way must be an HBEditText; any other view type fails with a
	 * ClassCastException.
	 */
	private static void type(Activity activity, int id, String text) {
		((HBEditText) activity.findViewById(id)).setText(text);
	}
}
