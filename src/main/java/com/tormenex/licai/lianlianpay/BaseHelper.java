/*
 * Logging helper for the payment code that writes at info level through android.util.Log.
 */
package com.tormenex.licai.lianlianpay;

import android.util.Log;

/**
 * 连连支付的工具方法。
 */
public class BaseHelper {

	public static void log(String tag, String msg) {
		Log.i(tag, msg);
	}
}
