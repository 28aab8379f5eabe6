/*
 * Handles the result of a client-id lookup during initialisation. On failure it forwards code and
 * message to the optional OnInitCallback. On success it stores the id through ClientStore's
 * clientStorage, reports it to the callback, then calls ClientStore.notifyClientReady with the id
 * and a null third argument.
 */
package unnamed;

import com.meiqia.core.callback.OnGetMQClientIdCallBackOn;
import com.meiqia.core.callback.OnInitCallback;

class ClientIdInitHandler implements OnGetMQClientIdCallBackOn {
    final ClientStore clientManager;
    final OnInitCallback callback;

    ClientIdInitHandler(ClientStore clientManager, OnInitCallback callback) {
        this.clientManager = clientManager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String msg) {
        // A null callback is allowed; the failure is then dropped.
        if (callback != null) {
            callback.onFailure(code, msg);
        }
    }

    @Override
    public void onSuccess(String mqClientId) {
        clientManager.clientStorage.l(mqClientId);
        if (callback != null) {
            callback.onSuccess(mqClientId);
        }
        // Runs after the callback check, so it happens even when callback is null.
        ClientStore.notifyClientReady(clientManager, mqClientId, null);
    }
}
