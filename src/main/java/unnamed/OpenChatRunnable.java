/*
 * Runnable that opens the conversation screen from the mall home fragment. The intent carries no
 * extras, so that activity starts with no data from the fragment.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

public class OpenChatRunnable implements Runnable {
    private final MallHomeFragment fragment;

    public OpenChatRunnable(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        Intent intent = new Intent(fragment.getActivity(), MQConversationActivity.class);
        fragment.startActivity(intent);
    }
}
