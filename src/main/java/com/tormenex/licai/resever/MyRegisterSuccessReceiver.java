/*
 * Finishes the activity it receives the broadcast in; the context is cast to Activity, so it must
 * be one.
 */
package com.tormenex.licai.resever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyRegisterSuccessReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		((Activity) context).finish();
	}
}
