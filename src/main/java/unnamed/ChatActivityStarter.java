/*
 * Runnable that opens the chat conversation screen by building an explicit Intent from the
 * fragment's current activity and starting it through the fragment.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.MeFragment;

public class ChatActivityStarter implements Runnable {
    final MeFragment fragment;

    public ChatActivityStarter(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        Intent intent = new Intent(this.fragment.getActivity(), MQConversationActivity.class);
        this.fragment.startActivity(intent);
    }
}
