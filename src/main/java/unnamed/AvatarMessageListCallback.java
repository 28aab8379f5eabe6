/*
 * Wraps a message-list listener. On success it sets the client avatar from the store's client
 * config on every message whose from_type is "client". It then hands delivery to
 * ClientStore.access$3200 as a DeliverAvatarMessagesRunnable, while failures go straight to the
 * listener.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.List;

class AvatarMessageListCallback implements OnGetMessageListCallback {
    final ClientStore manager;
    final OnGetMessageListCallback callback;

    AvatarMessageListCallback(final ClientStore manager, final OnGetMessageListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(final int code, final String message) {
        if (this.callback != null) {
            this.callback.onFailure(code, message);
        }
    }

    @Override
    public void onSuccess(@NonNull final List<MQMessage> messages) {
        for (final MQMessage msg : messages) {
            if (TextUtils.equals("client", msg.getFrom_type())) {
                // Messages are changed in place, so the listener gets the same objects with
                // avatars already set.
                msg.setAvatar(this.manager.clientConfig.getClientAvatar());
            }
        }
        // With no listener the avatars are still set, but nothing is delivered.
        if (this.callback != null) {
            ClientStore.access$3200(this.manager, new DeliverAvatarMessagesRunnable(this, messages));
        }
    }

}
