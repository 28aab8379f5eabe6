/*
 * Runnable that hands the avatar-filled list to the listener of its AvatarMessageListCallback,
 * which builds it only when that listener is non-null.
 */
package unnamed;

import java.util.List;

class DeliverAvatarMessagesRunnable implements Runnable {
    final AvatarMessageListCallback parent;
    final List messages;

    DeliverAvatarMessagesRunnable(final AvatarMessageListCallback parent, final List messages) {
        this.parent = parent;
        this.messages = messages;
    }

    @Override
    public void run() {
        parent.callback.onSuccess(messages);
    }
}
