package com.tormenex.licai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.tormenex.licai.ui.AlertUserDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The build's resources: the given R values hold, and a built dialog finds its views through them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	@Test
	public void dialogInflatesPinnedLayoutAndFindsItsViews() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals("layout_dialog_alert_uset", activity.getResources().getResourceEntryName(2130903200));
		AlertUserDialog dialog = new AlertUserDialog(activity);
		assertNotNull(dialog.findViewById(R.id.submit_create_order));
		assertNotNull(dialog.findViewById(2131362860));
	}
}
