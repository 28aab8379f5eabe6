/*
 * Forwards screen on and off broadcasts to one listener as a boolean, from
 * requestScreenStateUpdate until stopScreenStateUpdate.
 */
package com.tormenex.licai.resever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 屏幕开关广播监听：亮屏和灭屏转给一个ScreenStateListener。
 */
public class ScreenObserver {

	private Context context;
	private ScreenStateListener listener;

	private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any action other than SCREEN_ON gives false, and with this filter that can only be
			// SCREEN_OFF.
			listener.onScreenStateChange(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
		}
	};

	public ScreenObserver(Context context) {
		this.context = context;
	}

	/**
	 * Registers for the screen on/off broadcasts until stopScreenStateUpdate.
	 */
	public void requestScreenStateUpdate(ScreenStateListener listener) {
		// The listener is set before registering so the first broadcast finds it.
		this.listener = listener;
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		context.registerReceiver(screenReceiver, filter);
	}

	public void stopScreenStateUpdate() {
		// Unregistering without an earlier request throws IllegalArgumentException.
		context.unregisterReceiver(screenReceiver);
	}

	public interface ScreenStateListener {
		void onScreenStateChange(boolean on);
	}
}
