/*
 * Forwards a client-info result to an optional SimpleCallback. Failures are passed on directly,
 * and success is wrapped in a NotifyClientInfoRunnable and handed to ClientStore.access$3200.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;
import com.meiqia.core.callback.SimpleCallback;

class ClientInfoSuccessCallback implements OnClientInfoCallback {
    final ClientStore manager;
    final SimpleCallback callback;

    ClientInfoSuccessCallback(final ClientStore manager, final SimpleCallback callback) {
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
        // A null callback makes both outcomes do nothing.
        if (this.callback != null) {
            ClientStore.access$3200(this.manager, new NotifyClientInfoRunnable(this));
        }
    }

}
