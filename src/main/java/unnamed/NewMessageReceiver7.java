/*
 * Broadcast receiver on the goods details screen for new_msg_received_action. It looks up the
 * message by its msgId extra, sets the application's has-message flag and passes that flag to the
 * activity.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.meiqia.core.MQMessageManager;

public class NewMessageReceiver7 extends BroadcastReceiver {
    final MallGoodsDetailsActivity activity;

    public NewMessageReceiver7(MallGoodsDetailsActivity activity){
        this.activity=activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("new_msg_received_action".equals(intent.getAction())){
            String messageId = intent.getStringExtra("msgId");
            MQMessageManager.getInstance(context).getMQMessage(messageId);
            WalletApplication.getApplication(activity).setHasMessage(true);
            // The flag is read back from the application instead of passing true, so the activity
            // gets the stored value.
            activity.hasMessage(WalletApplication.getApplication(activity).isHasMessage());
        }
    }
}
