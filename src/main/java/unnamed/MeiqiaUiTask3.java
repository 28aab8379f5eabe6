package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;

/**
 * Closes the loading dialog and opens the conversation, whether the user's details came or not.
 */
public class MeiqiaUiTask3 implements Runnable {
	final PersonalActivity activity;

	public MeiqiaUiTask3(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		PersonalActivity.showLoading(activity, false);
		activity.startActivity(new Intent(activity, MQConversationActivity.class));
	}
}
