/*
 * Opens the conversation activity from the fragment without sending any client info first, unlike
 * MeiqiaStartRunnable2.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class OpenMeiqiaRunnable3 implements Runnable {
	final InvestmentFragment fragment;
	public OpenMeiqiaRunnable3(InvestmentFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void run() {
		Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
		fragment.startActivity(intent);
	}
}
