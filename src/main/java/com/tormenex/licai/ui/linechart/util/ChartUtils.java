/*
 * Holds one shared colour constant, parsed once when the class loads.
 */
package com.tormenex.licai.ui.linechart.util;

import android.graphics.Color;

/**
 * Colours for charts.
 */
public class ChartUtils {
	public static final int COLOR_RED = Color.parseColor("#FF4444");
}
