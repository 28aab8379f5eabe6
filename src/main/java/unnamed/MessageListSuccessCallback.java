/*
 * On success it first hands the messages and the stored timestamp to ClientStore.access$3400. If a
 * listener exists, it then schedules delivery through a DeliverMessageListRunnable. Failures are
 * forwarded only to a non-null listener.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.List;

class MessageListSuccessCallback implements OnGetMessageListCallback {
    final OnGetMessageListCallback callback;
    final long timestamp;
    final ClientStore manager;

    MessageListSuccessCallback(final ClientStore manager, final long timestamp, final OnGetMessageListCallback callback) {
        this.manager = manager;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public void onFailure(final int code, final String message) {
        if (this.callback != null) {
            this.callback.onFailure(code, message);
        }
    }

    @Override
    public void onSuccess(final List<MQMessage> messages) {
        // This step runs even when no listener is set.
        ClientStore.access$3400(this.manager, messages, this.timestamp);
        if (this.callback != null) {
            ClientStore.access$3200(this.manager, new DeliverMessageListRunnable(this, messages));
        }
    }

}
