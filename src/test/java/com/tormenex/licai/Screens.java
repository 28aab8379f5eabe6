package com.tormenex.licai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Drives the app's screens for the start program and the start-chain tests. */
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
}
