/*
 * Handles the end of a conversation. On success it clears the active conversation and the current
 * agent, schedules the listener's notice through ClientStore.access$3200, and then closes the
 * service via MQManager. On failure it only informs a non-null listener.
 */
package unnamed;

import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.callback.OnClientInfoCallback;
import com.meiqia.core.callback.OnEndConversationCallback;

class EndConversationCallback implements OnClientInfoCallback {
    final ClientStore manager;
    final OnEndConversationCallback callback;

    EndConversationCallback(final ClientStore manager, final OnEndConversationCallback callback) {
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
    public void onSuccess() {
        // State is cleared before the notice is handed off, so the listener finds no active
        // conversation.
        this.manager.clientConfig.setActiveConversation(null);
        this.manager.setCurrentAgent((MQAgent) null);
        ClientStore.access$3200(this.manager, new NotifyEndConversationRunnable(this));

        MQManager.getInstance(this.manager.context).closeMeiqiaService();
    }

}
