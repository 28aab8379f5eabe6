/*
 * Adapts a cm$a result into OnClientOnlineCallback form, which takes the conversation id as a
 * string instead of the conversation object; failures pass through with the same code and message.
 */
package unnamed;

import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQConversation;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnClientOnlineCallback;
import com.meiqia.core.cm$a;

import java.util.List;

public class ConversationCallbackAdapter implements cm$a {
    final MQManager manager;
    final OnClientOnlineCallback callback;

    public ConversationCallbackAdapter(MQManager manager, OnClientOnlineCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }


    @Override
    public void a(boolean isQueueing, MQAgent agent, MQConversation conversation, List<MQMessage> messagePOJOList) {
        // Stays null when no conversation is given; otherwise the numeric id becomes its decimal
        // string, e.g. 42 becomes "42".
        String conversationId = null;
        if (conversation != null) {
            conversationId = String.valueOf(conversation.getId());
        }

        // isQueueing is not forwarded, so the callback cannot tell queueing apart from a success
        // without a conversation.
        callback.onSuccess(agent, conversationId, messagePOJOList);
    }

    @Override
    public void onFailure(int i, String s) {
        callback.onFailure(i, s);
    }
}
