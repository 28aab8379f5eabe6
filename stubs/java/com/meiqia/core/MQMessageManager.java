// Stand-in for the Meiqia chat SDK (com.meiqia.core.MQMessageManager): with no chat service no
// message is ever received, so no id is known.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.bean.MQMessage;

public class MQMessageManager {
	private static final MQMessageManager instance = new MQMessageManager();

	public static MQMessageManager getInstance(Context context) {
		return instance;
	}

	public MQMessage getMQMessage(String id) {
		return null;
	}
}
