// Stand-in for the Meiqia chat UI's conversation screen: a chat service, not rebuilt. It opens and
// shows the client info that the app last set through MQManager.setClientInfo; nothing is sent.
package com.tormenex.licai.meiqia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.meiqia.core.MQManager;

import java.util.Map;

public class MQConversationActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, String> e : MQManager.getInstance(this).getClientInfo().entrySet()) {
			text.append(e.getKey()).append(": ").append(e.getValue()).append('\n');
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
