// Stand-in for the Baidu mobile statistics SDK (com.baidu.mobstat): analytics, sends nothing; every call is a no-op.
package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;

public class StatService {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Fragment fragment) {
	}

	public static void onPause(Fragment fragment) {
	}

	public static void onEventStart(Context context, String eventId, String label) {
	}

	public static void onEventEnd(Context context, String eventId, String label) {
	}

	public static void setAppChannel(Context context, String channel, boolean save) {
	}

	public static void setLogSenderDelayed(int seconds) {
	}

	public static void setSessionTimeOut(int seconds) {
	}

	public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean onlyWifi) {
	}
}
