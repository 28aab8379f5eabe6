/*
 * Bridges OnInitCallback to SimpleCallback: on success the client id goes to MQManager.a(manager,
 * clientId) before onSuccess is called without it; failures pass code and message through.
 */
package unnamed;

import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.core.callback.SimpleCallback;

public class InitCallbackAdapter implements OnInitCallback {
    final MQManager manager;
    final SimpleCallback callback;

    public InitCallbackAdapter(MQManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s) {
        callback.onFailure(i, s);
    }

    @Override
    public void onSuccess(String clientId) {
        // Runs first, so the id has been handed over before the caller continues.
        MQManager.a(manager, clientId);
        callback.onSuccess();
    }
}
