/*
 * Finishes one sent message. On success it stores the server time and timestamp in the client
 * config, updates the message's time, id, status and type, optionally rewrites the stored copy,
 * and notifies the listener via ClientStore.access$3200. On failure it marks the message failed,
 * optionally saves it and reports directly.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnMessageSendCallback;
import com.meiqia.core.cm;

class MessageSendCallback implements cm.f {
    final ClientStore manager;
    final MQMessage message;
    final boolean persist;
    final OnMessageSendCallback callback;

    MessageSendCallback(final ClientStore manager, final MQMessage message, final boolean persist, final OnMessageSendCallback callback) {
        this.manager = manager;
        this.message = message;
        this.persist = persist;
        this.callback = callback;
    }

    @Override
    public void a(final String createdOnStr, final long timestamp) {
        this.manager.clientConfig.setLastCreatedOn(com.meiqia.core.b.k.a(createdOnStr));
        this.manager.clientConfig.setLastTimestamp(timestamp);

        final long createdOn = com.meiqia.core.b.k.a(createdOnStr);
        // The old id is read before assignMessageId replaces it, so replaceMessage gets the id the
        // stored row was saved under.
        final long localId = this.message.getId();
        this.message.setCreated_on(createdOn);
        ClientStore.assignMessageId(this.message, System.currentTimeMillis());
        this.message.setStatus("arrived");
        this.message.setType("sdk");

        if (this.persist) {
            this.manager.messageDb.replaceMessage(this.message, localId);
        }
        ClientStore.access$3200(this.manager, new NotifyMessageSentRunnable(this));
    }

    @Override
    public void onFailure(final int code, final String message) {
        this.message.setStatus("failed");
        if (this.persist) {
            this.manager.messageDb.saveMessage(this.message);
        }

        // Unlike success, the failure is reported directly rather than through access$3200, and
        // callback has no null check.
        this.callback.onFailure(this.message, code, message);
    }

}
