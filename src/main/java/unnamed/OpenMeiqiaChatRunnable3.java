package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.CurrentPlanFragment;

/**
 * Opens the chat screen without sending client info first, unlike MeiqiaClientInfoRunnable3.
 */
public class OpenMeiqiaChatRunnable3 implements Runnable {

	final CurrentPlanFragment fragment;

	public OpenMeiqiaChatRunnable3(CurrentPlanFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		// 跳转到聊天界面
		Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
		// MQConversationActivity 是美洽的聊天界面
		fragment.startActivity(intent);
	}
	
}
