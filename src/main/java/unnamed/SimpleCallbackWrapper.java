/*
 * Wraps a SimpleCallback. Success is delivered through a NotifySuccessRunnable handed to
 * ClientStore.access$3200, and failure goes directly to the wrapped callback, which therefore must
 * not be null.
 */
package unnamed;

import com.meiqia.core.callback.SimpleCallback;

class SimpleCallbackWrapper implements SimpleCallback {
    final ClientStore manager;
    final SimpleCallback callback;

    SimpleCallbackWrapper(final ClientStore manager, final SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(final int code, final String message) {
        this.callback.onFailure(code, message);
    }

    @Override
    public void onSuccess() {
        ClientStore.access$3200(this.manager, new NotifySuccessRunnable(this));
    }

}
