/*
 * Runnable that reports success to the SimpleCallback held by its ClientInfoSuccessCallback,
 * without a null check.
 */
package unnamed;

class NotifyClientInfoRunnable implements Runnable {
    final ClientInfoSuccessCallback parent;
    NotifyClientInfoRunnable(final ClientInfoSuccessCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.callback.onSuccess();
    }
}
