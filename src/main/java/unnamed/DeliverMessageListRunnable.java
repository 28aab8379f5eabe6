/*
 * Runnable that passes a loaded message list to the listener of its MessageListSuccessCallback,
 * which creates it only when that listener is set.
 */
package unnamed;

import java.util.List;

class DeliverMessageListRunnable implements Runnable {
    final MessageListSuccessCallback parent;
    final List messages;

    DeliverMessageListRunnable(final MessageListSuccessCallback parent, final List messages) {
        this.parent = parent;
        this.messages = messages;
    }

    @Override
    public void run() {
        parent.callback.onSuccess(messages);
    }
}
