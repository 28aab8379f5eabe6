/*
 * Feeds a message-list result, together with the wrapped callback, into ClientStore.access$3500.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.ArrayList;
import java.util.List;

class MessageListLoadCallback implements OnGetMessageListCallback {
    final ClientStore manager;
    final OnGetMessageListCallback callback;

    MessageListLoadCallback(final ClientStore manager, final OnGetMessageListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(final int code, final String message) {
        // A failure is turned into an empty list. The code and message are dropped, and
        // access$3500 proceeds as though nothing was loaded.
        ClientStore.access$3500(this.manager, new ArrayList(), this.callback);
    }

    @Override
    public void onSuccess(@NonNull final List<MQMessage> messages) {
        ClientStore.access$3500(this.manager, messages, this.callback);
    }
}
