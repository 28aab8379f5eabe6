/*
 * Starts the app from its launcher against the rule's replacement server and follows it through
 * the guide and ad countdown, the update dialog, the main tabs, the home tab and the gesture lock.
 * The helpers chain: toMain passes the countdown via afterCountdown, logIn enters through the Me
 * tab, draw feeds a pattern to any screen's gesture pad, and server state is edited between steps
 * to steer later answers.
 */
package com.tormenex.licai;

import static com.tormenex.licai.Screens.idle;
import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.tormenex.licai.dialog.VerifyPasswordDialog;
import com.tormenex.licai.gesturelock.GestureDrawline;
import com.tormenex.licai.gesturelock.GestureEditActivity;
import com.tormenex.licai.gesturelock.GesturePoint;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.SecuritySettingActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.utils.NonPaySQLiteUtils;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBBannerView;
import com.tormenex.licai.views.HBEditText;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubserver.Seed;
import stubserver.State;

/** Jobs 1, 2, 3 and 8: the start chain, the main tabs, the home tab and the gesture lock, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
	/**
	 * A new server for each test; editing server.server.getState() changes what the app is
	 * answered next.
	 */
	@Rule
	public final ServerRule server = new ServerRule();

	@After
	public void closeScreens() {
		// Ends the screens this test opened so none outlives the test's app.
		Screens.closeAll();
	}

	/** From the launcher (through the guide when it shows) and the ad's countdown to the main tabs. */
	private static MainActivity toMain() {
		return toMain(Screens.launch());
	}

	private static MainActivity toMain(Activity welcome) {
		// open builds and sets up the screen the launcher asked for, since the test runner starts
		// no activity by itself.
		return open(afterCountdown(welcome));
	}

	/** The screen the launcher opens when its ad's countdown ends. */
	private static Intent afterCountdown(Activity welcome) {
		// When the guide shows, its pager must be moved to the last of its 4 pages, index 3,
		// before the enable button is clicked.
		if (welcome.findViewById(R.id.guide_pane).getVisibility() == View.VISIBLE) {
			ViewPager guide = welcome.findViewById(R.id.guide_viewPager);
			assertEquals(4, guide.getAdapter().getCount());
			guide.setCurrentItem(3);
			idle(100);
			welcome.findViewById(R.id.fw_enabled).performClick();
		}
		TextView countdown = welcome.findViewById(R.id.tv_have_a_jump);
		until(() -> countdown.length() > 0);
		assertEquals(View.VISIBLE, welcome.findViewById(R.id.layer_second).getVisibility());
		// The count starts at 3 and reads 0 by the time the next screen's intent appears, so the
		// ad's whole countdown runs.
		assertEquals("跳过 3", countdown.getText().toString());
		Intent next = nextStarted(welcome);
		assertEquals("跳过 0", countdown.getText().toString());
		return next;
	}

	@Test
	public void firstRunShowsTheGuideALaterRunTheAdAndAForcedUpdateCannotBeDismissed() {
		// Marks the guide unseen so this launch behaves as a first run.
		NonPaySQLiteUtils.getInstance(RuntimeEnvironment.getApplication()).setGuideViewed(null, "N");
		Activity firstRun = Screens.launch();
		assertEquals(View.VISIBLE, firstRun.findViewById(R.id.guide_pane).getVisibility());
		toMain(firstRun);
		assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

		// With a latest and a minimum version set, the update dialog must be forced: no cancel
		// button, and the back press leaves it showing.
		server.server.getState().latestVersion = "3.0";
		server.server.getState().minVersion = "2.5";
		Activity laterRun = Screens.launch();
		assertEquals(View.GONE, laterRun.findViewById(R.id.guide_pane).getVisibility());
		toMain(laterRun);
		Dialog update = ShadowDialog.getLatestDialog();
		assertTrue(update.isShowing());
		assertEquals(Seed.UPDATE_DESC, ((TextView) update.findViewById(R.id.view_content_desc)).getText().toString());
		assertEquals(View.GONE, update.findViewById(R.id.view_cancel_btn).getVisibility());
		update.onBackPressed();
		assertTrue(update.isShowing());
	}

	@Test
	public void anInstallFromBeforeVersion5IsUpgradedWithItsGuideSeen() {
		Context app = RuntimeEnvironment.getApplication();
		// Starts without the file, so the table and version 4 written here are all the helper
		// finds on opening.
		app.deleteDatabase("old.db");
		SQLiteDatabase old = app.openOrCreateDatabase("old.db", Context.MODE_PRIVATE, null);
		old.execSQL(NonPaySQLiteUtils.datatable);
		old.setVersion(4);
		old.close();
		// Opening with noticeVersion over a file at version 4 is the upgrade under test.
		NonPaySQLiteUtils upgraded = new NonPaySQLiteUtils(app, "old.db", null, NonPaySQLiteUtils.noticeVersion);
		assertFalse(upgraded.isViewed());
		assertTrue(upgraded.isNotice());
	}

	@Test
	public void theFourTabsSwitchAndShowTheirContentAndAPushTagOpensItsScreen() {
		MainActivity main = toMain();
		int[] tabs = { R.id.tab_home, R.id.tab_invest, R.id.tab_mall, R.id.tab_me };
		String[] shows = { "活期宝", "活期", "保温杯", "0积分可用" };
		// Going from the last tab to the first, each page is waited on until its named text
		// appears, since the content arrives from the server.
		for (int i = tabs.length - 1; i >= 0; i--) {
			main.findViewById(tabs[i]).performClick();
			View page = MainActivity.getPagerAdapter(main).getItem(i).getView();
			String shown = shows[i];
			until(() -> texts(page).contains(shown));
			assertEquals(i, main.getPager().getCurrentItem());
			assertTrue(main.findViewById(tabs[i]).isSelected());
		}

		// Push tag 7 starts the current plan home screen even though no user is logged in.
		MainActivity pushed = open(new Intent(main, MainActivity.class).putExtra(MainActivity.EXTRA_TAG_GETUI, 7));
		assertEquals(CurrentPlanHomeActivity.class.getName(), nextStarted(pushed).getComponent().getClassName());
		// a recharge's push tag asks a user who is not logged in to log in first
		MainActivity recharge = open(new Intent(main, MainActivity.class).putExtra(MainActivity.EXTRA_TAG_GETUI, 1));
		assertEquals(LoginActivity.class.getName(), nextStarted(recharge).getComponent().getClassName());
	}

	@Test
	public void aMainScreenMadeAgainAfterARotationWorksOnTheTabsItRestored() {
		// recreate replaces the activity inside the controller open stored, so the new instance is
		// read back from it.
		ActivityController<?> controller = Screens.controller(toMain());
		controller.recreate();
		MainActivity main = (MainActivity) controller.get();
		main.findViewById(R.id.tab_me).performClick();
		View me = MainActivity.getPagerAdapter(main).getItem(3).getView();
		until(() -> texts(me).contains("0积分可用"));
	}

	@Test
	public void theHomeTabShowsTheServersDataAndAShortcutOpensItsScreen() {
		State.User user = user("13900000003");
		MainActivity main = logIn(toMain(), user);
		// The shortcut list is set on the server after login, so the refresh click is what fetches
		// it, and the wait ends once 定期理财 comes first.
		server.server.getState().fastItems.put(user.userId, List.of("2", "1"));
		main.findViewById(R.id.ivz_refresh).performClick();
		View home = MainActivity.getPagerAdapter(main).getItem(0).getView();
		GridView shortcuts = home.findViewById(R.id.gridview);
		until(() -> texts(shortcuts).indexOf("定期理财") == 0);
		assertEquals(2, ((HBBannerView) home.findViewById(R.id.topBanner)).getmBannerViewList().size());
		assertEquals(Seed.NOTICE[1], ((TextView) home.findViewById(R.id.notice_text)).getText().toString());
		assertEquals(8, shortcuts.getAdapter().getCount());
		assertEquals(List.of("定期理财", "活期理财", "享计划", "充值", "提现", "每日任务", "邀请好友", "更多"), texts(shortcuts).subList(0, 8));
		assertEquals(3, ((GridView) home.findViewById(R.id.plan_list)).getAdapter().getCount());

		// Shortcut index 1, the second in the list above, opens the current plan home screen.
		shortcuts.getChildAt(1).performClick();
		assertEquals(CurrentPlanHomeActivity.class.getName(), nextStarted(main).getComponent().getClassName());
	}

	@Test
	public void aGestureSetTwiceLocksTheAppAfterTheLockTimeAndOnlyTheRightPatternOpensIt() {
		State.User user = user("13900000008");
		MainActivity main = logIn(toMain(), user);

		SecuritySettingActivity security = open(new Intent(main, SecuritySettingActivity.class));
		// The lock icon asks for the login password first; a wrong one starts no screen within 500
		// ms.
		security.findViewById(R.id.lock_icon_iv).performClick();
		VerifyPasswordDialog password = (VerifyPasswordDialog) ShadowDialog.getLatestDialog();
		((HBEditText) password.findViewById(R.id.dialog_verify_password_edit)).setText("wrong12");
		password.findViewById(R.id.dialog_confirm_confirm_btn).performClick();
		idle(500);
		assertNull(shadowOf(security).peekNextStartedActivity());
		// The second click reuses the dialog instance already held in password.
		security.findViewById(R.id.lock_icon_iv).performClick();
		((HBEditText) password.findViewById(R.id.dialog_verify_password_edit)).setText("pass123");
		password.findViewById(R.id.dialog_confirm_confirm_btn).performClick();
		GestureEditActivity edit = open(nextStarted(security));

		// Three points only change the tip to the gustrue_leastfor text; the same four points
		// drawn twice set the pattern, stored as the point numbers 1236, and switch the lock on.
		draw(edit, 1, 2, 3);
		assertEquals(edit.getString(R.string.gustrue_leastfor), ((TextView) edit.findViewById(R.id.gesture_edit_tip)).getText().toString());
		draw(edit, 1, 2, 3, 6);
		draw(edit, 1, 2, 3, 6);
		assertTrue(edit.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		assertEquals("1236", SharedPreferencesUtil.getGesturePassWord(main));
		assertTrue(SharedPreferencesUtil.isLocked(main));

		// the user presses Home, and comes back past the lock time
		main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
		idle(100);
		GestureVerifyActivity verify = open(backPastTheLockTime(main));
		// Pattern 1258 is wrong, so the lock screen stays and its tip shows the error text with 4
		// filled in.
		draw(verify, 1, 2, 5, 8);
		assertFalse(verify.isFinishing());
		assertEquals(String.format(verify.getString(R.string.gustrue_password_error), "4"),
				((TextView) verify.findViewById(R.id.gesture_verify_tip)).getText().toString());
		draw(verify, 1, 2, 3, 6);
		assertTrue(verify.isFinishing());

		// the same when the app went to the background another way
		Screens.controller(verify).pause().stop().destroy();
		// This time no home-key broadcast is sent; the activity manager listing no processes is
		// the only background sign, and the return must still lead to the lock screen.
		shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of());
		assertEquals(GestureVerifyActivity.class.getName(), backPastTheLockTime(main).getComponent().getClassName());
	}

	/** The main screen goes behind and comes back past the lock time (2 minutes): the screen it then opens. */
	private static Intent backPastTheLockTime(MainActivity main) {
		// The main screen goes behind before the time is written, so the value written last is the
		// test's.
		Screens.controller(main).pause().stop();
		// on the wall clock, which the main looper's clock does not move
		main.getSharedPreferences("LoginInfo", Context.MODE_PRIVATE).edit().putLong(SharedPreferencesUtil.SAVE_SYSTEM_TIME,
				System.currentTimeMillis() - Duration.ofMinutes(3).toMillis()).commit();
		Screens.controller(main).restart().start().resume();
		return nextStarted(main);
	}

	@Test
	public void fiveWrongPatternsLeaveOnlyTheForgottenPathWhichSetsANewPatternAndOpensMain() {
		MainActivity main = logIn(toMain(), user("13900000009"));
		SharedPreferencesUtil.saveGesturePassword(main, "1236");
		SharedPreferencesUtil.saveIsLocked(main, true);
		Intent locked = afterCountdown(Screens.launch());
		assertTrue(locked.getBooleanExtra(GestureVerifyActivity.EXTRA_FROM_MAIN, false));
		GestureVerifyActivity verify = open(locked);
		// Five wrong patterns 1478 hide the pad's container and leave the login password dialog as
		// the way on.
		for (int i = 0; i < 5; i++) {
			draw(verify, 1, 4, 7, 8);
		}
		assertEquals(View.GONE, verify.findViewById(R.id.gesture_verify_container).getVisibility());
		VerifyPasswordDialog password = (VerifyPasswordDialog) ShadowDialog.getLatestDialog();
		assertTrue(password.isShowing());
		((HBEditText) password.findViewById(R.id.dialog_verify_password_edit)).setText("pass123");
		password.findViewById(R.id.dialog_confirm_confirm_btn).performClick();
		Intent toEdit = nextStarted(verify);
		GestureEditActivity edit = open(toEdit);
		draw(edit, 3, 5, 7, 8);
		draw(edit, 3, 5, 7, 8);
		// Result code 1000 is what the edit screen sets on this path; the same code is handed to
		// the verify screen below.
		assertEquals(1000, shadowOf(edit).getResultCode());
		assertEquals("3578", SharedPreferencesUtil.getGesturePassWord(main));
		// The edit screen was opened by hand, so its result is delivered to the verify screen
		// here; on it, verify starts the main screen and finishes.
		shadowOf(verify).receiveResult(toEdit, 1000, shadowOf(edit).getResultIntent());
		assertEquals(MainActivity.class.getName(), nextStarted(verify).getComponent().getClassName());
		assertTrue(verify.isFinishing());
	}

	/** A registered user with a login and a trade password. */
	private State.User user(String mobile) {
		// Login password pass123 is the one the password dialogs in these tests are given.
		State.User user = server.server.getState().addUser(mobile, "pass123");
		user.payPassword = "123456";
		return user;
	}

	/** Logs the user in through the Me tab's login screen. */
	private static MainActivity logIn(MainActivity main, State.User user) {
		main.findViewById(R.id.tab_me).performClick();
		main.findViewById(R.id.fragment_me_user_name_lay).performClick();
		LoginActivity login = open(nextStarted(main));
		((HBEditText) login.findViewById(R.id.edt_account)).setText(user.mobile);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText(user.password);
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		// The saved user id shows the login reached the app's preferences; the home tab click then
		// leaves callers on the home tab.
		assertEquals(user.userId, SharedPreferencesUtil.getUserId(main));
		main.findViewById(R.id.tab_home).performClick();
		return main;
	}

	/** Draws the pattern through the numbered points (1 to 9, row by row) of the screen's gesture pad. */
	private static void draw(Activity screen, int... points) {
		// Searches the whole window, so one helper serves the edit and verify screens.
		GestureDrawline pad = find(screen.getWindow().getDecorView());
		List<?> all = GestureDrawline.getPoints(pad);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < points.length; i++) {
			// Points count from 1, the list from 0: draw(edit, 1, 2, 3, 6) touches indices 0, 1, 2
			// and 5.
			GesturePoint p = (GesturePoint) all.get(points[i] - 1);
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, p.getCenterX(), p.getCenterY(), 0));
		}
		GesturePoint last = (GesturePoint) all.get(points[points.length - 1] - 1);
		// Lifting at the last point ends the gesture; the 1200 ms idle lets the screen answer and
		// the pad reset before the next draw.
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, last.getCenterX(), last.getCenterY(), 0));
		idle(1200);
	}

	/**
	 * Depth first through the view tree; returns the first GestureDrawline met, or null if there
	 * is none.
	 */
	private static GestureDrawline find(View view) {
		if (view instanceof GestureDrawline) {
			return (GestureDrawline) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				GestureDrawline found = find(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
