/*
 * Runnable that calls onSuccess on the SimpleCallback wrapped by its SimpleCallbackWrapper.
 */
package unnamed;

class NotifySuccessRunnable implements Runnable {
    final SimpleCallbackWrapper parent;
    NotifySuccessRunnable(final SimpleCallbackWrapper parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.callback.onSuccess();
    }
}
