package com.tormenex.licai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.views.HBEditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.State;

/** Drives the app's screens for the start program and the job tests. */
public class Screens {
	private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

	/** Runs the main looper (its clock 100 ms a step) while the background requests work, until done. */
	public static void until(BooleanSupplier done) {
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		if (!done.getAsBoolean()) {
			throw new AssertionError("timed out");
		}
	}

	/**
	 * The launcher activity of the manifest, started as the device starts it: the app installed with
	 * a signing certificate (the start screen logs it).
	 */
	public static Activity launch() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] { new Signature(new byte[] { 1, 2, 3, 4 }) };
		return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** Lets the screens and their requests run for the time given (the main looper's clock). */
	public static void idle(long millis) {
		long end = SystemClock.uptimeMillis() + millis;
		until(() -> SystemClock.uptimeMillis() >= end);
	}

	/** The next screen the activity started, once it has started one. */
	public static Intent nextStarted(Activity activity) {
		until(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the activity the intent names, through its whole start. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T open(Intent intent) {
		try {
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
			CONTROLLERS.put(controller.get(), controller);
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The lifecycle of a screen that open started. */
	public static ActivityController<?> controller(Activity activity) {
		return CONTROLLERS.get(activity);
	}

	/** The screen goes behind the one it opened and, once that closed, comes back to the front. */
	public static void comeBack(Activity screen) {
		controller(screen).pause().stop().restart().start().resume();
	}

	/**
	 * Ends every screen open started in this test, the finishing ones too (as the system does); the
	 * screens of an earlier test's app went with that app.
	 */
	public static void closeAll() {
		for (ActivityController<?> controller : CONTROLLERS.values()) {
			Activity screen = controller.get();
			if (screen.getApplication() == RuntimeEnvironment.getApplication() && !screen.isDestroyed()) {
				controller.pause().stop().destroy();
			}
		}
		CONTROLLERS.clear();
	}

	/** The texts the screen shows: every shown TextView's text, in layout order. */
	public static List<String> texts(View root) {
		List<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View view, List<String> out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString().trim());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	public static List<String> texts(Activity activity) {
		return texts(activity.getWindow().getDecorView());
	}

	/** Starts the app's screen of the class given, through its whole start. */
	public static <T extends Activity> T start(Class<T> type) {
		return open(new Intent().setClassName("com.tormenex.licai", type.getName()));
	}

	/** A user with a balance of 1000, a trade password, a checked ID card and a bank card. */
	public static State.User verifiedUser(State state, String mobile) {
		State.User u = state.addUser(mobile, "abc123");
		u.payPassword = "112233";
		u.realName = "王五";
		u.idCard = "110101199003071234";
		u.card = new State.Card();
		u.card.bankId = "01020000";
		u.card.bankName = "中国工商银行";
		u.card.cardNo = "6222020200112233445";
		state.move(u, new BigDecimal("1000"), "RECHARGE", "R1", "充值");
		return u;
	}

	/** Logs in through the login screen, until it closes. */
	public static LoginActivity logIn(String mobile, String password) {
		LoginActivity login = start(LoginActivity.class);
		((HBEditText) login.findViewById(R.id.edt_account)).setText(mobile);
		((HBEditText) login.findViewById(R.id.edt_pwd)).setText(password);
		login.findViewById(R.id.btn_login).performClick();
		until(login::isFinishing);
		return login;
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	public static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The text of the app's last toast. */
	public static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
				: ((TextView) toast.getView().findViewById(R.id.item_name)).getText().toString();
	}

	/** Types the password into the trade-password dialog once it shows. */
	public static void tradePassword(String password) {
		until(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
		EditText input = GridPasswordView.getHiddenEditText((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_password));
		for (char c : password.toCharArray()) {
			input.append(String.valueOf(c));
		}
	}

	/** The texts of the rows of a pull-to-refresh list. */
	public static List<String> listed(Activity activity, int id) {
		ListView rows = ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
		shadowOf(rows).populateItems();
		return texts(rows);
	}

	/** The screen's pull-to-refresh list. */
	public static ListView list(Activity activity) {
		return ((PullToRefreshListView) activity.findViewById(R.id.pull_refresh_list)).getRefreshableView();
	}

	/** The rows the screen's list holds (headers and footers left out). */
	public static Adapter rows(Activity activity) {
		ListView list = list(activity);
		return list.getAdapter() instanceof HeaderViewListAdapter
				? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
	}

	/** The text of a view of one row of the screen's list. */
	public static String rowText(Activity activity, int row, int id) {
		View view = rows(activity).getView(row, null, list(activity));
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
