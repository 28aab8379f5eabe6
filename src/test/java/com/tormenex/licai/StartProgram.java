package com.tormenex.licai;

import static com.tormenex.licai.Screens.nextStarted;
import static com.tormenex.licai.Screens.open;
import static com.tormenex.licai.Screens.texts;
import static com.tormenex.licai.Screens.until;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.utils.NonPaySQLiteUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start program (README: "Start the program"): the replacement server on a free localhost port,
 * then the app in Robolectric from the manifest's launcher activity: the first run through the guide,
 * a later run through the ad and its countdown, each to the main screen, printing what every screen
 * and each of the four tabs shows. Not a test of its own: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
	@Rule
	public final ServerRule server = new ServerRule();

	@Test
	public void run() {
		System.out.println("Replacement server: " + server.server.getUrl());

		System.out.println("\n=== First run");
		NonPaySQLiteUtils.getInstance(RuntimeEnvironment.getApplication()).setGuideViewed(null, "N");
		Activity welcome = Screens.launch();
		ViewPager guide = welcome.findViewById(R.id.guide_viewPager);
		for (int page = 0; page < guide.getAdapter().getCount(); page++) {
			guide.setCurrentItem(page);
			Screens.idle(100);
			List<String> shown = texts(((FragmentStatePagerAdapter) guide.getAdapter()).getItem(page).getView());
			System.out.println("--- FirstWelcomeActivity: guide page " + (page + 1) + " (picture)");
			System.out.println("    " + String.join(" | ", shown));
		}
		welcome.findViewById(R.id.fw_enabled).performClick();
		showMain(toMain(welcome));

		System.out.println("\n=== Later run");
		showMain(toMain(Screens.launch()));
	}

	/** The launch screen's animation, the update check, the ad and its countdown, to the main screen. */
	private static MainActivity toMain(Activity welcome) {
		TextView countdown = welcome.findViewById(R.id.tv_have_a_jump);
		until(() -> countdown.length() > 0 || shadowOf(welcome).peekNextStartedActivity() != null);
		String last = "";
		while (shadowOf(welcome).peekNextStartedActivity() == null) {
			if (!last.equals(countdown.getText().toString())) {
				last = countdown.getText().toString();
				show("launch ad (picture)", welcome);
			}
			Screens.idle(100);
		}
		return open(nextStarted(welcome));
	}

	private static void showMain(MainActivity main) {
		int[] tabs = { R.id.tab_home, R.id.tab_invest, R.id.tab_mall, R.id.tab_me };
		for (int tab = 0; tab < tabs.length; tab++) {
			TextView title = main.findViewById(tabs[tab]);
			title.performClick();
			Screens.idle(2000);
			System.out.println("--- MainActivity: tab " + title.getText());
			System.out.println("    " + String.join(" | ", texts(MainActivity.getPagerAdapter(main).getItem(tab).getView())));
		}
	}

	private static void show(String title, Activity screen) {
		System.out.println("--- " + screen.getClass().getSimpleName() + ": " + title);
		System.out.println("    " + String.join(" | ", texts(screen)));
	}
}
