/*
 * Robolectric tests that drive the app's screens against the stub server held by ServerRule. Each
 * test seeds the server State first, logs in where a user is needed, then opens activities through
 * the Screens helpers and works their views. Because loading and dialogs arrive asynchronously,
 * the tests wait with until before they assert. They check both sides: what the screen shows
 * (texts, toasts, dialogs, the next started intent) and what the server recorded (shortcut order,
 * used K codes, feedback).
 */
package com.tormenex.licai.ui.web;

import static com.tormenex.licai.Screens.idle;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.text;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.toast;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.Screens;
import com.tormenex.licai.ServerRule;
import com.tormenex.licai.dialog.CodeDialog;
import com.tormenex.licai.dialog.ScanDialog;
import com.tormenex.licai.download.DownLoadService;
import com.tormenex.licai.download.Downloader;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.scan.ScanActivity;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBBenefitsActivity;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.SellRecordActivity;
import com.tormenex.licai.ui.account.SellRecordDetailActivity;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.more.FeedbackActivity;
import com.tormenex.licai.views.DragGridView;
import com.tormenex.licai.views.HBEditText;

import org.apache.cordova.CordovaWebView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.itguy.zxingportrait.CaptureActivity;
import stubserver.State;

/** Jobs 4 and 37 to 40: shortcuts, K code and QR scan, sales records, web pages, update, about and feedback. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
	/**
	 * JUnit 4 builds a new test instance for each test, so each test gets its own rule and server;
	 * every test reads and seeds data through server.server.getState().
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	/**
	 * The same number is used for the account, for the SMS code lookup and as the seller of seeded
	 * sales, so those records belong to the logged-in user.
	 */
	private static final String MOBILE = "13700137000";

	/**
	 * Shortcut ids are saved as an ordered list per user. The test checks a drag, a removal and a
	 * reopen, each against the server's list.
	 */
	@Test
	public void shortcutsDraggedOrTakenOutInTheEditGridAreSavedShownOnHomeAndReopenWhole() {
		State.User u = logIn();
		SetFastItemActivity edit = open(new Intent(app(), SetFastItemActivity.class));
		DragGridView chosen = edit.findViewById(R.id.drop_grid);
		// The grid is filled only after loading, so the test polls for all seven chosen items
		// before it touches any of them.
		until(() -> chosen.getChildCount() == 7);
		View first = chosen.getChildAt(0), third = chosen.getChildAt(2);
		touch(chosen, MotionEvent.ACTION_DOWN, first);
		idle(700); // a long press starts the drag and the edit mode
		assertEquals(edit.getString(R.string.complete), text(edit, R.id.tv_complete));
		// Moving over the third child and releasing there drops the first shortcut in that slot.
		touch(chosen, MotionEvent.ACTION_MOVE, third);
		touch(chosen, MotionEvent.ACTION_UP, third);
		edit.findViewById(R.id.tv_complete).performClick();
		until(edit::isFinishing);
		// The dragged id "1" lands at index 2 and shifts "2" and "3" forward, which gives 2, 3, 1,
		// then the untouched 4 to 7.
		assertEquals(Arrays.asList("2", "3", "1", "4", "5", "6", "7"), server.server.getState().fastItems.get(u.userId));

		MainActivity main = open(new Intent(app(), MainActivity.class));
		AdapterView<?> home = main.findViewById(R.id.gridview);
		// Eight entries are expected: the seven saved shortcuts in saved order, plus the trailing
		// 更多 entry that the home grid adds.
		until(() -> home.getAdapter() != null && home.getAdapter().getCount() == 8);
		assertEquals(Arrays.asList("定期理财", "享计划", "活期理财", "充值", "提现", "每日任务", "邀请好友", "更多"), names(home));

		// one taken out in edit mode: six are saved; the editor still reads seven chosen, "more" in neither grid
		SetFastItemActivity fewer = open(new Intent(app(), SetFastItemActivity.class));
		DragGridView kept = fewer.findViewById(R.id.drop_grid);
		until(() -> kept.getChildCount() == 7);
		// The first click on tv_complete enters edit mode, where tapping a chosen item removes it
		// instead of opening it.
		fewer.findViewById(R.id.tv_complete).performClick();
		// Position 0 holds id "2" after the earlier drag.
		kept.performItemClick(kept.getChildAt(0), 0, 0);
		fewer.findViewById(R.id.tv_complete).performClick();
		until(fewer::isFinishing);
		// Only six ids are saved because the removed one is dropped from the list.
		assertEquals(Arrays.asList("3", "1", "4", "5", "6", "7"), server.server.getState().fastItems.get(u.userId));
		SetFastItemActivity again = open(new Intent(app(), SetFastItemActivity.class));
		DragGridView others = again.findViewById(R.id.drag_grid);
		// Polling the other grid for four children means both grids have loaded before the names
		// are read.
		until(() -> others.getChildCount() == 4);
		// The chosen grid is refilled to seven by appending the missing shortcut at the end, not
		// at its old place.
		assertEquals(Arrays.asList("享计划", "活期理财", "充值", "提现", "每日任务", "邀请好友", "定期理财"), names(again.findViewById(R.id.drop_grid)));
		assertEquals(Arrays.asList("加息券", "资金流水", "安全保障", "K码激活"), names(others));
		again.findViewById(R.id.tv_complete).performClick();
		// Two clicks are needed, one to enter edit mode and one to finish; finishing saves the
		// refilled seven.
		again.findViewById(R.id.tv_complete).performClick();
		until(again::isFinishing);
		// Saving the refilled grid stores the appended id "2" last.
		assertEquals(Arrays.asList("3", "1", "4", "5", "6", "7", "2"), server.server.getState().fastItems.get(u.userId));
	}

	/**
	 * The test relies on logIn creating a user whose ID check is not done, so tapping 充值 brings up
	 * the prompt instead of opening its screen.
	 */
	@Test
	public void aShortcutThatNeedsTheIdCheckOffersItAsTheHomeTabDoes() {
		logIn();
		SetFastItemActivity edit = open(new Intent(app(), SetFastItemActivity.class));
		DragGridView chosen = edit.findViewById(R.id.drop_grid);
		until(() -> chosen.getChildCount() == 7);
		chosen.performItemClick(chosen.getChildAt(3), 3, 0); // 充值
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals(edit.getString(R.string.idcard_unvalidated), text(prompt, R.id.hb_base_dialog_content));
		assertEquals(edit.getString(R.string.cancel), text(prompt, R.id.apply_cash_cancel));
		prompt.findViewById(R.id.apply_cash_cancel).performClick();
		assertFalse(prompt.isShowing());
		// Cancel must only close the prompt; nothing is started.
		assertNull(shadowOf(edit).getNextStartedActivity());
		// The second tap is read and confirmed through the dialog captured on the first tap.
		chosen.performItemClick(chosen.getChildAt(3), 3, 0);
		assertEquals(edit.getString(R.string.goto_2_validate), text(prompt, R.id.apply_cash_commit));
		prompt.findViewById(R.id.apply_cash_commit).performClick();
		assertFalse(prompt.isShowing());
		assertEquals(AuthAndBankActivity.class.getName(), nextStarted(edit).getComponent().getClassName());
	}

	/**
	 * The first half uses a K code URL, which is routed into the app while logged in. The second
	 * half uses a URL from an unrelated host, which is only offered to the browser.
	 */
	@Test
	public void scannedKCodeOpensTheKCodePageAndIsUsedWithItsSmsCode() {
		State.User u = logIn();
		ScanActivity scan = open(scanned("http://www.app.example/wxactivity/goActivityKCodeLogin?from=app"));
		KCodeActivity kcode = open(nextStarted(scan));
		((EditText) kcode.findViewById(R.id.et_kcode)).setText("KC20160002");
		((CheckBox) kcode.findViewById(R.id.cb_kcode_protocol)).setChecked(true);
		kcode.findViewById(R.id.btn_do).performClick();
		// The SMS dialog opens after an asynchronous step, so the test waits until it is both the
		// latest dialog and showing.
		until(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog verify = ShadowDialog.getLatestDialog();
		((HBEditText) verify.findViewById(R.id.fpwd_mobile)).setText(MOBILE);
		verify.findViewById(R.id.rl_resend_layout).performClick();
		// Tapping resend makes the stub server issue a code for this number; the test polls until
		// one exists, then types that exact code.
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		((HBEditText) verify.findViewById(R.id.et_captcha_code)).setText(server.server.lastSmsCode(MOBILE));
		verify.findViewById(R.id.tv_dialog_tv_commit).performClick();
		assertEquals(OrderFragmentActivity.class.getName(), nextStarted(kcode).getComponent().getClassName());
		// The server marks the code as used by this user only after the SMS code is accepted.
		assertEquals(u.userId, server.server.getState().kCodes.get("KC20160002").usedBy);

		ScanActivity other = open(scanned("https://example.org/shop?id=7"));
		// A URL like this is not opened directly; a ScanDialog first shows the raw text.
		until(() -> ShadowDialog.getLatestDialog() instanceof ScanDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("https://example.org/shop?id=7", ((TextView) dialog.findViewById(R.id.dialog_scan_answer)).getText().toString());
		dialog.findViewById(R.id.dialog_scan_sure_tv).performClick();
		Intent view = nextStarted(other);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/shop?id=7", view.getDataString());
	}

	/**
	 * The seeded sales give two November rows and one December row. Month headers sum the units
	 * per month, so November reads 2 + 1 = 3 and December reads 1.
	 */
	@Test
	public void salesRecordsListMonthsAndAMonthOpensItsDetail() {
		logIn();
		sale("137****1111", "LB-R1", 2, "2026-11-03 10:20:00");
		sale("137****2222", "LB-R2 Pro", 1, "2026-11-28 18:05:00");
		sale("137****3333", "LB-R1", 1, "2026-12-01 09:00:00");
		SellRecordActivity records = open(new Intent(app(), SellRecordActivity.class));
		until(() -> texts(records).contains("2026年11月 共3台"));
		assertTrue(texts(records).contains("2026年12月 共1台"));
		assertTrue(texts(records).contains("机型：LB-R2 Pro"));
		// The header text is found by content, and its parent row holds the clickable view looked
		// up by id.
		View november = find(records.getWindow().getDecorView(), "2026年11月 共3台");
		((View) november.getParent()).findViewById(0x7f0a0534).performClick();
		Intent detail = nextStarted(records);
		// The detail screen is keyed by a year-month string taken from the header's month.
		assertEquals("2026-11", detail.getStringExtra(SellRecordDetailActivity.EXTRA_SELL_DATE));
		SellRecordDetailActivity month = open(detail);
		until(() -> texts(month).contains("LB-R2 Pro"));
		// The detail screen lists newest first (11-28 before 11-03), four texts per sale.
		// subList's end is exclusive, hence the + 1 that keeps the last 销售2台.
		assertEquals(Arrays.asList("11-28", "18:05", "LB-R2 Pro", "销售1台", "11-03", "10:20", "LB-R1", "销售2台"),
				texts(month).subList(texts(month).indexOf("11-28"), texts(month).indexOf("销售2台") + 1));
	}

	@Test
	public void webPageShowsItsTitleAndItsBridgeCallsOpenTheScreensTheyName() {
		HBWebViewActivity task = page("每日活动");
		assertEquals("每日活动", text(task, R.id.tvTitle));
		// The page loads the given URL with platform, channel and from query parameters appended.
		assertEquals(server.server.getUrl() + "/static/activity.html?platform=1&channel=LBAndroid&from=LBAndroid",
				shadowOf(webView(task)).getLastLoadedUrl());
		bridge(task).goTask();
		assertEquals(TaskEverydayActivity.class.getName(), nextStarted(task).getComponent().getClassName());
		// goTask both starts the task screen and closes the page.
		assertTrue(task.isFinishing());

		HBWebViewActivity home = page("活动");
		bridge(home).goIndex();
		until(home::isFinishing);
		// goIndex and goMyAccount do not start anything here; each closes the page with its own
		// result code (1001 and 1004), which the test reads back.
		assertEquals(1001, shadowOf(home).getResultCode());

		HBWebViewActivity account = page("活动");
		bridge(account).goMyAccount();
		until(account::isFinishing);
		assertEquals(1004, shadowOf(account).getResultCode());
	}

	/**
	 * With two history entries, the first back goes back within the page, after which canGoBack is
	 * false. Only the second back closes the screen.
	 */
	@Test
	public void backStepsThroughThePagesHistoryBeforeItClosesTheScreen() {
		HBWebViewActivity web = page("活动");
		// the user has followed a link on the page
		shadowOf(webView(web)).pushEntryToHistory(shadowOf(webView(web)).getLastLoadedUrl());
		shadowOf(webView(web)).pushEntryToHistory(server.server.getUrl() + "/static/activity.html#more");
		back(web);
		assertFalse(web.isFinishing());
		assertFalse(webView(web).canGoBack());
		back(web);
		assertTrue(web.isFinishing());
	}

	/**
	 * Both halves of a key press are sent, as a real key would deliver them.
	 */
	private static void back(Activity screen) {
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * The server advertises 2.1, above the 2.0 that the about page otherwise reports as current,
	 * so the update dialog appears by itself.
	 */
	@Test
	public void offeredUpdateDownloadsThroughTheServiceAndEndsWithTheInstallStep() throws Exception {
		server.server.getState().latestVersion = "2.1";
		HBBenefitsActivity about = open(new Intent(app(), HBBenefitsActivity.class));
		until(() -> ShadowDialog.getLatestDialog() instanceof HBUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
		assertEquals("发现新版本 v2.1", text(about, R.id.tv_version));
		ShadowDialog.getLatestDialog().findViewById(R.id.view_ok_btn).performClick();
		// Robolectric records started services without running them, so the test builds the
		// service from the recorded intent and calls onStartCommand itself.
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(server.server.getUrl() + "/download/licai.apk", start.getStringExtra(DownLoadService.EXTRA_URL_TAG));
		DownLoadService service = Robolectric.buildService(DownLoadService.class, start).create().get();
		service.onStartCommand(start, 0, 1);
		NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification may be posted several times while the download runs; install returns
		// null until its content intent is an ACTION_VIEW, so the poll ends at the install step.
		until(() -> install(shadowOf(notifications).getNotification(DownLoadService.NOTIFICATION_ID)) != null);
		Intent install = install(shadowOf(notifications).getNotification(DownLoadService.NOTIFICATION_ID));
		assertEquals(DownLoadService.APPLICATION_VND_ANDROID_PACKAGE_ARCHIVE, install.getType());
		assertEquals(new Downloader(app()).getApkFile().getAbsolutePath(), install.getData().getPath());
		// The test expects the downloaded file to hold 64 * 1024 = 65536 bytes, the size the stub
		// server serves.
		assertEquals(64 * 1024, new Downloader(app()).getApkFile().length());
	}

	/**
	 * With no newer version seeded, the about page reports 2.0 as the latest. The feedback button
	 * follows the text field: disabled when it is empty, enabled when it is not, and disabled
	 * again when it is cleared.
	 */
	@Test
	public void aboutPageShowsTheVersionAndFeedbackIsSentUnlessEmpty() {
		HBBenefitsActivity about = open(new Intent(app(), HBBenefitsActivity.class));
		until(() -> text(about, R.id.tv_version).equals("当前版本 v2.0（已是最新）"));

		State.User u = logIn();
		FeedbackActivity feedback = open(new Intent(app(), FeedbackActivity.class));
		View submit = feedback.findViewById(R.id.submit);
		assertFalse(submit.isEnabled());
		((EditText) feedback.findViewById(R.id.text)).setText("希望增加夜间模式");
		assertTrue(submit.isEnabled());
		((EditText) feedback.findViewById(R.id.text)).setText("");
		assertFalse(submit.isEnabled());
		((EditText) feedback.findViewById(R.id.text)).setText("希望增加夜间模式");
		submit.performClick();
		until(feedback::isFinishing);
		// Index 0 is read because this test sends the only feedback.
		State.Feedback sent = server.server.getState().feedbacks.get(0);
		assertEquals(u.userId, sent.userId);
		assertEquals("希望增加夜间模式", sent.content);
	}

	// ---- rules the jobs rest on

	@Test
	public void kCodeInputIsCheckedBeforeAnythingIsSentAndAServerRefusalCanBeRetried() {
		logIn();
		LocationManager location = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		KCodeActivity kcode = open(new Intent(app(), KCodeActivity.class));
		// without a GPS fix it asks for network fixes while it is shown, once
		Screens.controller(kcode).pause();
		// No network request is made while the screen is paused.
		assertTrue(shadowOf(location).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
		Screens.controller(kcode).resume();
		assertEquals(1, shadowOf(location).getLocationRequests(LocationManager.NETWORK_PROVIDER).size());
		kcode.findViewById(R.id.btn_do).performClick();
		assertEquals(kcode.getString(R.string.alter_kcode_null), toast());
		((EditText) kcode.findViewById(R.id.et_kcode)).setText("KC2016");
		kcode.findViewById(R.id.btn_do).performClick();
		assertEquals(kcode.getString(R.string.alter_kcode_error), toast());
		((EditText) kcode.findViewById(R.id.et_kcode)).setText("KC20169999");
		kcode.findViewById(R.id.btn_do).performClick();
		assertEquals(kcode.getString(R.string.alter_kcode_not_agree), toast());

		((CheckBox) kcode.findViewById(R.id.cb_kcode_protocol)).setChecked(true);
		kcode.findViewById(R.id.btn_do).performClick();
		// A well-formed, agreed code that the server does not know is refused with the server's
		// message.
		until(() -> "K码不存在，请核对后重新输入".equals(toast()));
		// After the refusal the button becomes clickable again, so the user can retry.
		until(() -> kcode.findViewById(R.id.btn_do).isClickable());
	}

	@Test
	public void aWrongSmsCodeLeavesTheKCodeUnused() {
		logIn();
		KCodeActivity kcode = open(new Intent(app(), KCodeActivity.class));
		((EditText) kcode.findViewById(R.id.et_kcode)).setText("KC20160003");
		((CheckBox) kcode.findViewById(R.id.cb_kcode_protocol)).setChecked(true);
		kcode.findViewById(R.id.btn_do).performClick();
		until(() -> ShadowDialog.getLatestDialog() instanceof CodeDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog verify = ShadowDialog.getLatestDialog();
		((HBEditText) verify.findViewById(R.id.fpwd_mobile)).setText(MOBILE);
		verify.findViewById(R.id.rl_resend_layout).performClick();
		until(() -> server.server.lastSmsCode(MOBILE) != null);
		((HBEditText) verify.findViewById(R.id.et_captcha_code)).setText(server.server.lastSmsCode(MOBILE).equals("1111") ? "2222" : "1111");
		verify.findViewById(R.id.tv_dialog_tv_commit).performClick();
		until(() -> "验证码错误".equals(toast()));
		// A refused SMS code must leave the K code unused and the screen open.
		assertNull(server.server.getState().kCodes.get("KC20160003").usedBy);
		assertFalse(kcode.isFinishing());
	}

	/**
	 * No logIn here: a K code URL then leads to the login screen, and the scan screen closes.
	 */
	@Test
	public void scanRoutesKCodeUrlsToLoginWhenLoggedOutAndOfficialUrlsToAWebPage() {
		ScanActivity kcode = open(scanned("http://www.app.example/wxactivity/goActivityKCodeLogin"));
		assertEquals(LoginActivity.class.getName(), nextStarted(kcode).getComponent().getClassName());
		assertTrue(kcode.isFinishing());

		ScanActivity official = open(scanned("https://m.wallet-one.example/activity"));
		Intent page = nextStarted(official);
		assertEquals(HBWebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("https://m.wallet-one.example/activity", page.getStringExtra(HBWebViewActivity.EXTRA_URL));
		// A URL on this host opens in the in-app web page, titled with the QR code string, with no
		// confirmation dialog.
		assertEquals(official.getString(R.string.QRCODE), page.getStringExtra(HBWebViewActivity.EXTRA_TITLE));
	}

	/**
	 * Seven shortcuts are already chosen, so tapping any other one in edit mode is refused with a
	 * toast. Nothing moves and nothing is saved; the user's list stays null on the server.
	 */
	@Test
	public void theEditGridTakesAtMostSevenShortcuts() {
		State.User u = logIn();
		SetFastItemActivity edit = open(new Intent(app(), SetFastItemActivity.class));
		DragGridView others = edit.findViewById(R.id.drag_grid);
		until(() -> others.getChildCount() == 4);
		edit.findViewById(R.id.tv_complete).performClick(); // edit
		others.performItemClick(others.getChildAt(0), 0, 0);
		assertEquals(edit.getString(R.string.max_select_fastitem), toast());
		assertEquals(4, others.getAdapter().getCount());
		assertNull(server.server.getState().fastItems.get(u.userId));
	}

	// ---- helpers

	private State.User logIn() {
		// The user is created on the server with a login password and a pay password before the
		// app logs in with the same credentials.
		State.User u = server.server.getState().addUser(MOBILE, "abc123");
		u.payPassword = "112233";
		Screens.logIn(MOBILE, "abc123");
		return u;
	}

	private void sale(String buyer, String model, int count, String time) {
		State.Sale s = new State.Sale();
		s.sellerMobile = MOBILE;
		s.buyerAccount = buyer;
		s.productModel = model;
		s.count = count;
		s.time = time;
		// Sales are added straight to server state and read by the app only when a screen loads
		// them, so they must be seeded before the records screen opens.
		server.server.getState().sales.add(s);
	}

	private HBWebViewActivity page(String title) {
		// Every web test loads the same static page from the stub server; only the title extra
		// varies.
		return open(new Intent(app(), HBWebViewActivity.class).putExtra(HBWebViewActivity.EXTRA_TITLE, title)
				.putExtra(HBWebViewActivity.EXTRA_URL, server.server.getUrl() + "/static/activity.html"));
	}

	private static CordovaWebView webView(HBWebViewActivity page) {
		// This takes the first CordovaWebView found depth-first in the window's view tree.
		return (CordovaWebView) find(page.getWindow().getDecorView(), CordovaWebView.class);
	}

	/** What the page's script reaches as window.CordvaInterface. */
	private static CordovaWebView.Bridge bridge(HBWebViewActivity page) {
		// The bridge object is the one registered on the web view under JS_NAME, so calling its
		// methods acts as the page's script would.
		return (CordovaWebView.Bridge) shadowOf(webView(page)).getJavascriptInterface(CordovaWebView.JS_NAME);
	}

	private static Intent scanned(String text) {
		// The decoded-text extra is what CaptureActivity posts to handleDecode after onPostCreate,
		// as though the camera had read it.
		return new Intent(app(), ScanActivity.class).putExtra(CaptureActivity.EXTRA_DECODED_TEXT, text);
	}

	private static Intent install(Notification n) {
		// This returns null when there is no notification yet, no content intent, or a content
		// intent that is not ACTION_VIEW, which keeps until polling.
		return n == null || n.contentIntent == null ? null : viewIntent(shadowOf(n.contentIntent).getSavedIntent());
	}

	private static Intent viewIntent(Intent i) {
		return Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
	}

	private static void touch(View grid, int action, View at) {
		// The event is aimed at the centre of the target child, in the grid's own coordinates.
		float x = at.getLeft() + at.getWidth() / 2f, y = at.getTop() + at.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, with no meta state; the grid's own handling
		// decides whether a press counts as long.
		grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	private static List<String> names(AdapterView<?> grid) {
		List<String> names = new ArrayList<>();
		// Names come from the adapter's items rather than the laid-out children, so every item
		// counts even if it is not on screen.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			names.add(((FastItemEntity) grid.getAdapter().getItem(i)).getIco_func_name());
		}
		return names;
	}

	private static View find(View v, Object textOrType) {
		// Given a Class, this matches any view of that type; otherwise it matches a TextView whose
		// text equals the string exactly.
		if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(v)
				: v instanceof TextView && textOrType.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				// The search is pre-order and depth-first and returns the first match, or null
				// when none is found.
				View found = find(((android.view.ViewGroup) v).getChildAt(i), textOrType);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}
}
