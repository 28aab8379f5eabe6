/*
 * Runnable that reports success to the SimpleCallback of its MessageArrayCallback, which schedules
 * it only when non-null.
 */
package unnamed;

class NotifyCompletionRunnable implements Runnable {
    final MessageArrayCallback parent;
    NotifyCompletionRunnable(final MessageArrayCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.callback.onSuccess();
    }
}
