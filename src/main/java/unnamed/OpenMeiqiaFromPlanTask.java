/*
 * Opens the Meiqia conversation screen from the regular-plan fragment, using the fragment's host
 * activity as the intent's context, and sets no client info first.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.RegularPlanFragment;

public class OpenMeiqiaFromPlanTask implements Runnable {

	final RegularPlanFragment planFragment;

	public OpenMeiqiaFromPlanTask(RegularPlanFragment planFragment) {
		this.planFragment = planFragment;
	}

	@Override
	public void run() {

		// getActivity returns null once the fragment is detached, so this needs to run while it is
		// attached.
		Intent intent = new Intent(planFragment.getActivity(), MQConversationActivity.class);
		planFragment.startActivity(intent);

	}
}
