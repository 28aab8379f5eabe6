/*
 * Runnable that opens the chat conversation activity from the home fragment without uploading any
 * visitor information first.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.HomeFragment;

public class MeiqiaConversationStarter implements Runnable {

    public MeiqiaConversationStarter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
        fragment.startActivity(intent);
    }

    final HomeFragment fragment;
}
