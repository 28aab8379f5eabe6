// Stand-in for the Getui push SDK (com.igexin.sdk): a push service, not rebuilt. It connects to no
// server; pushes reach the app only as broadcasts to its receiver, which a test or run may send.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
	}

	/** The receipt goes nowhere; it counts as sent. */
	public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
		return true;
	}
}
