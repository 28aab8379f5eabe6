package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.WalletApplication;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver9 extends BroadcastReceiver {
    final MeFragment fragment;

    public NewMessageReceiver9(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action is acted on. Its "msgId" extra is handed to the message manager, the
        // application-wide flag is set and the dot shows it; other actions are ignored.
        if ("new_msg_received_action".equals(intent.getAction())) {
            MQMessageManager.getInstance(context).getMQMessage(intent.getStringExtra("msgId"));
            WalletApplication.getApplication(fragment.getActivity()).setHasMessage(true);
            fragment.hasMessage(WalletApplication.getApplication(fragment.getActivity()).isHasMessage());
        }
    }
}
