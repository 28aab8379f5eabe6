/*
 * Completes a batch send. The server's JSON array is matched to the pending messages by index.
 * Each matched message is marked arrived, filled with its id, time, track id and current
 * conversation data, and saved. Afterwards the extras are either sent through
 * ClientStore.access$3700, or success is reported.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.SimpleCallback;
import com.meiqia.core.cm;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class MessageArrayCallback implements cm.g {
    final List messages;
    final Map extras;
    final SimpleCallback callback;
    final ClientStore manager;

    MessageArrayCallback(final ClientStore manager, final List messages, final Map extras, final SimpleCallback callback) {
        this.manager = manager;
        this.messages = messages;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void a(final JSONArray msgIds) {
        for (int i = 0; i < this.messages.size(); ++i) {
            final MQMessage msg = (MQMessage) this.messages.get(i);
            // Entries are paired by position, so message i takes element i. A missing or
            // non-object element leaves that message untouched and unsaved.
            final JSONObject resp = msgIds.optJSONObject(i);
            if (resp != null) {
                final long createdOn = com.meiqia.core.b.k.a(resp.optString("created_on"));
                final long msgId = resp.optLong("id");
                msg.setCreated_on(createdOn);
                msg.setId(msgId);
                msg.setStatus("arrived");
                msg.setFrom_type("client");
                msg.setType("message");
                msg.setTrack_id(ClientStore.currentClient.getTrackId());

                // Agent and conversation fields are filled only when both a conversation and an
                // agent are current. Otherwise they keep their old values.
                if (this.manager.currentConversation != null && this.manager.currentAgent != null) {
                    msg.setAgent_nickname(this.manager.currentAgent.getNickname());
                    msg.setConversation_id(this.manager.currentConversation.getId());
                    msg.setAgent_id(this.manager.currentConversation.getAgent_id());
                    msg.setEnterprise_id(this.manager.currentConversation.getEnterprise_id());
                }

                this.manager.messageDb.saveMessage(msg);
            }
        }

        // Non-empty extras pass the callback on to access$3700, so success is not reported here.
        // Null or empty extras report success at once, if a callback exists.
        if (this.extras != null && this.extras.keySet().size() != 0) {
            ClientStore.access$3700(this.manager, this.extras, this.callback);
        } else if (this.callback != null) {
            ClientStore.access$3200(this.manager, new NotifyCompletionRunnable(this));
        }
    }

    @Override
    public void onFailure(final int code, final String message) {
        if (this.callback != null) {
            this.callback.onFailure(code, message);
        }
    }

}
