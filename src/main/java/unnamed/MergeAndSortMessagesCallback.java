/*
 * Merges newly fetched messages into an existing list. Each new message gets an index-based id and
 * the current client's track id, and the last one's creation time is stored in the client config.
 * The messages are then appended, the combined list is sorted with com.meiqia.core.b.i, and that
 * same list goes to the callback.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.Collections;
import java.util.List;

class MergeAndSortMessagesCallback implements OnGetMessageListCallback {
    final List existing;
    final ClientStore manager;
    final OnGetMessageListCallback callback;
    MergeAndSortMessagesCallback(final ClientStore manager, final List existing, final OnGetMessageListCallback callback) {
        this.manager = manager;
        this.existing = existing;
        this.callback = callback;
    }


    @Override
    public void onFailure(final int code, final String message) {
        this.callback.onFailure(code, message);
    }

    @Override
    public void onSuccess(final List<MQMessage> messages) {
        int i = 0;
        for (final MQMessage msg : messages) {
            // The indices passed are 0, 1, 2 and so on in received order, and they restart at 0
            // for each batch.
            ClientStore.assignMessageId(msg, i++);
            msg.setTrack_id(ClientStore.currentClient.getTrackId());
        }

        // An empty batch leaves lastCreatedOn unchanged. Otherwise the final element's time is
        // used, whatever order the batch arrived in.
        if (messages.size() > 0) {
            final MQMessage last = messages.get(messages.size() - 1);
            this.manager.clientConfig.setLastCreatedOn(last.getCreated_on());
        }

        this.existing.addAll(messages);
        final com.meiqia.core.b.i comparator = new com.meiqia.core.b.i();
        Collections.sort(this.existing, comparator);

        this.callback.onSuccess(this.existing);
    }

}
