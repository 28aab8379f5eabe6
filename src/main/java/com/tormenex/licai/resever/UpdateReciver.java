/*
 * Receives the broadcast it is registered for and does no work in onReceive.
 */
package com.tormenex.licai.resever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//升级消息
public class UpdateReciver extends BroadcastReceiver{

	
	@Override
	public void onReceive(Context context, Intent intent) {
		
	}

}
