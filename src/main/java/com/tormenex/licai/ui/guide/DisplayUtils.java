/*
 * Static screen helpers that keep no state: dip-to-pixel conversion is handed to ConfigUntil, and
 * the status bar height and display metrics are read from the platform.
 */
package com.tormenex.licai.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import com.tormenex.licai.utils.ConfigUntil;

/**
 * Screen sizes for placing the guide tips.
 */
public class DisplayUtils {

	public static int dipToPix(Context context, int dip) {
		return ConfigUntil.dip2px(context, dip);
	}

	public static int getStatusBarHeight(Activity activity) {
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the resource does not exist, so the height falls back to 0
		// instead of looking up an invalid id.
		return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
	}

	public static DisplayMetrics getDisplayMetrics(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics fills the object it is given, so a fresh one is made on each call and
		// returned.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm;
	}
}
