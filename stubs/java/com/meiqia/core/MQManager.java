// Stand-in for the Meiqia chat SDK (com.meiqia.core.MQManager): a chat service, not rebuilt. It
// talks to no server: the client info the app sets is kept here, where the conversation screen
// shows it, and the callback answers success.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.callback.OnClientInfoCallback;

import java.util.Map;
import java.util.TreeMap;

public class MQManager {
	private static final MQManager instance = new MQManager();
	private final Map<String, String> clientInfo = new TreeMap<String, String>();

	public static MQManager getInstance(Context context) {
		return instance;
	}

	public void setClientInfo(Map<String, String> info, OnClientInfoCallback callback) {
		clientInfo.clear();
		clientInfo.putAll(info);
		callback.onSuccess();
	}

	public Map<String, String> getClientInfo() {
		return clientInfo;
	}
}
