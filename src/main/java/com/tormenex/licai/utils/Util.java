package com.tormenex.licai.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class Util {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
