/*
 * Runnable that reports success to the listener of its EndConversationCallback. It checks for null
 * itself because it is always scheduled.
 */
package unnamed;

class NotifyEndConversationRunnable implements Runnable {
    final EndConversationCallback parent;
    NotifyEndConversationRunnable(final EndConversationCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (this.parent.callback != null) {
            this.parent.callback.onSuccess();
        }
    }
}
