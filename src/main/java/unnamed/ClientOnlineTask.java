/*
 * Brings a client online by id once a prior step succeeds. It obtains an MQClient for clientId. If
 * that client's trackId differs from ClientStore.currentClient, it calls MQManager.a().f(null) and
 * MQManager.a(manager) first. A found client then goes to MQManager.b() before
 * MQManager.a(manager, callback) finishes; a missing one is resolved through ClientIdListener.
 */
package unnamed;

import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQClient;
import com.meiqia.core.callback.OnClientOnlineCallback;
import com.meiqia.core.callback.SuccessCallback;

public class ClientOnlineTask extends SuccessCallback {
    final MQManager manager;
    final String clientId;
    final OnClientOnlineCallback callback;

    public ClientOnlineTask(MQManager manager, String clientId, OnClientOnlineCallback callback) {
        super();
        this.manager = manager;
        this.clientId = clientId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        MQClient client = com.meiqia.core.b.l.a(clientId, MQManager.a());
        if (client != null && !client.getTrackId().equals(ClientStore.currentClient.getTrackId())) {
            // trackId 与当前客户端不同
            MQManager.a().f(null);
            MQManager.a(manager);
        }
        // The null check is repeated because the trackId branch above runs only for a non-null
        // client with a different trackId.
        if (client != null) {
            MQManager.b().a(client);
            MQManager.a(manager, callback);
        } else {
            MQManager.b().a(clientId, new ClientIdListener(this));
        }
    }
}
