/*
 * Drives the account screens end to end in Robolectric against the server state held by
 * ServerRule. Each test seeds or edits State users and cards directly, logs in through Screens,
 * clicks through the activities, and then checks both the screen texts and what the server
 * recorded. user() creates the account on first use, and every login helper calls it first, so a
 * test can edit the user before or after opening screens. Replies arrive asynchronously, so every
 * wait goes through until(). Dialogs are reached with ShadowDialog.getLatestDialog(), so each step
 * acts on whichever dialog opened last.
 */
package com.tormenex.licai.ui.account;

import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.type;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBCircleImageView;
import com.tormenex.licai.views.HBEditText;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;
import com.zenbevio.android.app.PayService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.Duration;

import stubserver.State;

/** Jobs 7, 11, 12 and 13: the account hub and avatar, real-name auth and card, unbinding, a new mobile. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * The masked 137****7000 that the hub and the modify screen show is this number with its
	 * middle four digits hidden.
	 */
	private static final String MOBILE = "13700137000";
	/**
	 * This number ends in X; the auth test first types the same number ending in 1, which the
	 * screen refuses.
	 */
	private static final String ID_CARD = "11010519491231002X";
	/**
	 * Screens identify the bound card by its last four digits, 0123.
	 */
	private static final String CARD = "6222021234567890123";

	@Test
	public void hubShowsTheUserUploadsAGalleryAvatarAndLogsOut() throws Exception {
		// The user is edited before login, so the hub's first load already shows the name, the
		// masked mobile and the card.
		State.User u = user();
		u.realName = "张三";
		u.idCard = ID_CARD;
		u.card = card();
		// The client id is set both on the server and in the GETUI preferences, so logout has one
		// to clear; the wait after logout watches the server's copy become null.
		u.clientId = "client-1";
		MainActivity main = loggedInMain();
		main.getSharedPreferences("GETUI_LINOMB", 0).edit().putString("GETUI", "client-1").commit();
		MeFragment me = (MeFragment) MainActivity.getPagerAdapter(main).getItem(3);
		me.getView().findViewById(2131362539).performClick();
		// The request is kept so that the hub's result can later be handed back to the main
		// screen, which refreshes the Me tab from it.
		ShadowActivity.IntentForResult toHub = shadowOf(main).getNextStartedActivityForResult();
		AcountActivity hub = open(toHub.intent);
		until(() -> "张三".equals(text(hub, R.id.iv_account_id_auth)));
		assertEquals("137****7000", text(hub, R.id.tv_account_moblie));
		assertTrue(text(hub, R.id.tv_account_credit_card_no).endsWith("0123"));

		hub.findViewById(R.id.fl_account_suggestion).performClick();
		// Choosing the gallery starts a pick; its result then leads to a crop request aimed at the
		// picked file.
		ShadowDialog.getLatestDialog().findViewById(R.id.open_gallery).performClick();
		Intent pick = shadowOf(hub).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File picked = png(new File(hub.getCacheDir(), "picked.png"), 64);
		shadowOf(hub).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		Intent crop = shadowOf(hub).getNextStartedActivityForResult().intent;
		assertEquals(Uri.fromFile(picked), crop.getData());
		// The test itself writes the cropped picture, a 32-pixel square, to the crop's output
		// path. An avatar width of 32 therefore proves that the hub loaded this file and not the
		// 64-pixel pick.
		File cropped = png(new File(((Uri) crop.getParcelableExtra("output")).getPath()), 32);
		shadowOf(hub).receiveResult(crop, Activity.RESULT_OK, null);
		HBCircleImageView avatar = hub.findViewById(R.id.cIV_account);
		until(() -> avatar.getDrawable() instanceof BitmapDrawable);
		// The server stores uploads under the path of the avatar URL it handed back, so the stored
		// bytes must match the cropped file byte for byte.
		assertArrayEquals(Files.readAllBytes(cropped.toPath()), server.server.getState().files.get(Uri.parse(u.avatar).getPath()));
		assertEquals(32, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());

		hub.findViewById(R.id.fl_account_logout).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.apply_cash_commit).performClick();
		// Logout is complete once the server has dropped the client id and the hub is finishing.
		until(() -> u.clientId == null && hub.isFinishing());
		assertNull(SharedPreferencesUtil.getUserId(hub));
		shadowOf(main).receiveResult(toHub.intent, shadowOf(hub).getResultCode(), null);
		// With no user id stored, the Me tab falls back to its default user label.
		assertEquals(main.getString(R.string.fragment_me_user), text(me.getView(), R.id.fragment_me_user_name));
	}

	@Test
	public void theMeTabsHotlineShowsItsLabelAndDialsTheServiceNumber() {
		MainActivity main = loggedInMain();
		View me = MainActivity.getPagerAdapter(main).getItem(3).getView();
		assertEquals(main.getString(R.string.label_phone_of_more), text(me, 2131363285));
		me.findViewById(2131363285).performClick();
		Intent call = nextStarted(main);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dial intent carries the service number as a tel: URI.
		assertEquals(Uri.parse("tel:400-000-0000"), call.getData());
	}

	@Test
	public void realNameAuthThenBankListCardAndSmsCodeOfTheServersChannelBindTheCard() {
		AcountActivity hub = loggedInHub();
		hub.findViewById(R.id.fl_account_idauth).performClick();
		AuthAndBankActivity auth = open(nextStarted(hub));
		type(auth, R.id.et_authandbank_realname, "张三");
		// This number differs from ID_CARD only in its last character; it is refused, and a toast
		// asks for it again.
		type(auth, R.id.et_authandbank_id, "110105194912310021");
		auth.findViewById(R.id.tv_authandbank_next).performClick();
		until(() -> "身份证号码有误，请重新输入".equals(toast()));
		type(auth, R.id.et_authandbank_id, ID_CARD);
		auth.findViewById(R.id.tv_authandbank_next).performClick();
		// After a valid number the screen switches to its bank-card part, and by then the server
		// has stored the ID card.
		until(() -> auth.findViewById(R.id.ui_authbank_main).getVisibility() == View.VISIBLE);
		assertEquals(ID_CARD, user().idCard);

		// The bank list loads asynchronously; opening the picker before it arrives would show no
		// rows.
		until(() -> !AuthAndBankActivity.getBankList(auth).isEmpty());
		auth.findViewById(R.id.ui_modifybank_title).performClick();
		ListView banks = ((PullToRefreshListView) auth.findViewById(R.id.ptrlv_bank_list)).getRefreshableView();
		// The click position counts the list's header views, so this picks the first bank in the
		// list.
		banks.performItemClick(null, banks.getHeaderViewsCount(), 0);
		assertEquals("中国工商银行", text(auth, R.id.bind_bank_choose));
		type(auth, R.id.et_bank_cardnumber2, CARD);
		type(auth, R.id.et_bank_amount, "100");
		auth.findViewById(R.id.btn_authandbank_recharge).performClick();
		// The card's mobile, 13911112222, is not the account's; the code is sent to it and read
		// back from the server.
		Dialog code = sendCode("13911112222");
		until(() -> server.server.lastSmsCode("13911112222") != null);
		((HBEditText) code.findViewById(R.id.authcode_inputcode)).setText(server.server.lastSmsCode("13911112222"));
		code.findViewById(R.id.order_commit).performClick();
		until(() -> auth.findViewById(R.id.ui_authbank_success_main).getVisibility() == View.VISIBLE);
		assertEquals(CARD, user().card.cardNo);
		// compareTo is used instead of equals so that the scale of the stored balance does not
		// matter: 100 and 100.00 compare as equal.
		assertEquals(0, new BigDecimal("100").compareTo(user().balance));
	}

	@Test
	public void boundCardIsUnboundWithItsFullNumber() {
		// The card is bound in the state before login, so the hub lists it on its first load.
		user().card = card();
		AcountActivity hub = loggedInHub();
		until(() -> text(hub, R.id.tv_account_credit_card_no).endsWith("0123"));
		hub.findViewById(R.id.fl_account_idcard).performClick();
		UnbindCardActivity unbind = open(nextStarted(hub));
		until(() -> "0123".equals(text(unbind, R.id.card_last_four)));
		assertEquals("中国工商银行", text(unbind, R.id.bank_name));
		((EditText) unbind.findViewById(R.id.edit_card)).setText(CARD);
		unbind.findViewById(R.id.unbind_button).performClick();
		until(unbind::isFinishing);
		assertNull(user().card);
	}

	@Test
	public void boundMobileIsChangedWithBothSmsCodesAndTheNewMobileLogsIn() {
		String newMobile = "13622223333";
		loggedInHub();
		// loggedInHub only logs in and waits for the hub's first load; the modify screen is then
		// started on its own.
		ModifyPhoneActivity modify = open(new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class));
		assertEquals("137****7000", text(modify, R.id.old_phone_no));
		modify.findViewById(R.id.modify_phone_send_code).performClick();
		// The first code goes to the old mobile before the new mobile can be entered.
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		((EditText) modify.findViewById(R.id.modify_phone_code)).setText(server.server.lastSmsCode(MOBILE));
		modify.findViewById(R.id.modify_phone_sure_button).performClick();
		BindingMobileActivity binding = open(nextStarted(modify));
		((EditText) binding.findViewById(R.id.et_binding_mobile)).setText(newMobile);
		binding.findViewById(R.id.btn_send_code).performClick();
		// A countdown starting at 60s confirms that the code was sent.
		until(() -> text(binding, R.id.tv_countdown).equals("60s"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)); // the code field opens when the countdown ends
		assertTrue(binding.findViewById(R.id.et_auth_idcard).isEnabled());
		((EditText) binding.findViewById(R.id.et_auth_idcard)).setText(server.server.lastSmsCode(newMobile));
		binding.findViewById(R.id.btn_binding_submit).performClick();
		Intent done = nextStarted(binding);
		assertEquals(SuccessedActivity.class.getName(), done.getComponent().getClassName());
		assertEquals(newMobile, user().mobile);

		// Stored login data is cleared, so the next login starts from nothing and has to use the
		// new mobile.
		SharedPreferencesUtil.reset(binding);
		LoginActivity login = open(new Intent(binding, LoginActivity.class));
		((HBEditText) login.findViewById(R.id.edt_account)).setText(newMobile);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText("abc123");
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		// The new mobile with the old password logs in as the same user id.
		assertEquals(user().userId, SharedPreferencesUtil.getUserId(login));
	}

	@Test
	public void cardOutsideTheQuickChannelGoesToLianLianWhoseCancelIsShownAndBindsNothing() {
		Application app = RuntimeEnvironment.getApplication();
		// PayService is registered with the shadow so that the app's bindService reaches a real
		// instance of the service; the payment step after the recharge depends on it.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PayService.class),
				new ComponentName(app, PayService.class), new PayService().onBind(null));
		// Unlike CARD, this card number does not lead to the SMS-code dialog; the recharge goes to
		// the payment service instead.
		AuthAndBankActivity auth = verifiedUserRecharges("6212261234567890", "100");
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "用户中途取消支付，交易状态码:1006".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertTrue(auth.findViewById(R.id.btn_authandbank_recharge).isEnabled());
		assertNull(user().card);
	}

	@Test
	public void quickChannelRefusesAnAmountOverTheBankLimitAndAWrongSmsCode() {
		// 60000 is over the 50000 limit named in the toast, so the server refuses it before
		// anything is bound.
		AuthAndBankActivity auth = verifiedUserRecharges(CARD, "60000");
		Dialog code = sendCode("13911112222");
		until(() -> "超出银行单笔限额50000元".equals(toast()));
		// After the refusal the send-code button is enabled again, so the user can retry.
		assertTrue(code.findViewById(R.id.authcode).isEnabled());
		code.findViewById(R.id.wallet_cancel).performClick();
		type(auth, R.id.et_bank_amount, "100");
		auth.findViewById(R.id.btn_authandbank_recharge).performClick();
		code = sendCode("13911112222");
		until(() -> server.server.lastSmsCode("13911112222") != null);
		((HBEditText) code.findViewById(R.id.authcode_inputcode)).setText(server.server.lastSmsCode("13911112222").equals("1111") ? "2222" : "1111");
		code.findViewById(R.id.order_commit).performClick();
		until(() -> "验证码错误".equals(toast()));
		assertNull(user().card);
		// Neither the binding nor the recharge took place: there is no card and the balance is
		// zero.
		assertEquals(0, user().balance.signum());
	}

	@Test
	public void unbindRefusesAnEmptyAndAWrongCardNumber() {
		user().card = card();
		logIn();
		UnbindCardActivity unbind = open(new Intent(RuntimeEnvironment.getApplication(), UnbindCardActivity.class));
		until(() -> "0123".equals(text(unbind, R.id.card_last_four)));
		// With the field empty, the refusal is a toast shown at once, with no wait on the server.
		unbind.findViewById(R.id.unbind_button).performClick();
		assertEquals(unbind.getString(R.string.validate_verification_unbind_card), toast());
		((EditText) unbind.findViewById(R.id.edit_card)).setText("6222021234567890000");
		unbind.findViewById(R.id.unbind_button).performClick();
		until(() -> "银行卡号与绑定的不一致".equals(toast()));
		assertEquals(CARD, user().card.cardNo);
	}

	@Test
	public void mobileOfAnotherUserIsNotBound() {
		logIn();
		// A second user is added after login, so the mobile about to be bound already belongs to
		// someone.
		server.server.getState().addUser("13655556666", "xyz789");
		BindingMobileActivity binding = open(new Intent(RuntimeEnvironment.getApplication(), BindingMobileActivity.class));
		((EditText) binding.findViewById(R.id.et_binding_mobile)).setText("13655556666");
		binding.findViewById(R.id.btn_send_code).performClick();
		until(() -> text(binding, R.id.tv_countdown).equals("60s"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		((EditText) binding.findViewById(R.id.et_auth_idcard)).setText(server.server.lastSmsCode("13655556666"));
		binding.findViewById(R.id.btn_binding_submit).performClick();
		until(() -> "该手机号已注册".equals(toast()));
		// The logged-in user keeps MOBILE.
		assertEquals(MOBILE, user().mobile);
	}

	/** A verified user, logged in, types the card and the amount on the bind-card screen and taps recharge. */
	private AuthAndBankActivity verifiedUserRecharges(String cardNo, String amount) {
		// Setting the name and ID card on the server makes the user count as verified before the
		// screen opens.
		user().realName = "张三";
		user().idCard = ID_CARD;
		logIn();
		AuthAndBankActivity auth = open(new Intent(RuntimeEnvironment.getApplication(), AuthAndBankActivity.class));
		type(auth, R.id.et_bank_cardnumber2, cardNo);
		type(auth, R.id.et_bank_amount, amount);
		auth.findViewById(R.id.btn_authandbank_recharge).performClick();
		return auth;
	}

	/** Once the SMS-code dialog of the recharge shows: the mobile typed, send tapped. */
	private static Dialog sendCode(String mobile) {
		// The dialog opens only after the recharge reply, so this waits until it is both the
		// latest dialog and showing.
		until(() -> ShadowDialog.getLatestDialog() instanceof MobileAndVerifyCodeDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog code = ShadowDialog.getLatestDialog();
		((HBEditText) code.findViewById(R.id.mobilenumber)).setText(mobile);
		// Tapping send-code here leaves the caller to wait on the server for the code.
		code.findViewById(R.id.authcode).performClick();
		return code;
	}

	private State.User user() {
		State state = server.server.getState();
		// On the first call the account is created with MOBILE, password abc123 and pay password
		// 112233; after that, the first stored user is returned.
		if (state.users.isEmpty()) {
			state.addUser(MOBILE, "abc123").payPassword = "112233";
		}
		return state.users.values().iterator().next();
	}

	private static State.Card card() {
		// A new card is built on each call, so tests never share one instance; it carries CARD and
		// the same bank name the screens are expected to show.
		State.Card c = new State.Card();
		c.bankId = "01020000";
		c.bankName = "中国工商银行";
		c.cardNo = CARD;
		c.accountName = "张三";
		return c;
	}

	/** The user logs in through the login screen, then the main screen shows the Me tab. */
	private MainActivity loggedInMain() {
		logIn();
		MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
		main.findViewById(R.id.tab_me).performClick();
		// getItem(3) is the Me tab, whose view exists only after the tab has been shown.
		until(() -> MainActivity.getPagerAdapter(main).getItem(3).getView() != null);
		return main;
	}

	/** The account hub, opened as the Me tab opens it, once the user has logged in. */
	private AcountActivity loggedInHub() {
		logIn();
		AcountActivity hub = open(new Intent(RuntimeEnvironment.getApplication(), AcountActivity.class));
		// The hub has loaded once the masked mobile appears.
		until(() -> text(hub, R.id.tv_account_moblie).length() > 0);
		return hub;
	}

	private void logIn() {
		// user() makes sure the account exists on the server before the login screen submits it.
		user();
		Screens.logIn(MOBILE, "abc123");
	}

	/** A square picture of the given size written to the file. */
	private static File png(File file, int size) throws Exception {
		// The parent folder, such as the crop's output folder, may not exist yet.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// An empty bitmap of size by size pixels is enough, since only its width and its bytes
			// are checked.
			Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}
