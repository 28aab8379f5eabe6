/*
 * Runnable that reports the sent message to the OnMessageSendCallback of its MessageSendCallback,
 * passing the fixed value 19998.
 */
package unnamed;

class NotifyMessageSentRunnable implements Runnable {
    final MessageSendCallback parent;

    NotifyMessageSentRunnable(final MessageSendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.callback.onSuccess(this.parent.message, 19998);
    }
}
