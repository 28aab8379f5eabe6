/*
 * Second stage of ClientOnlineTask when no MQClient was found: a resolved id is passed to the
 * manager's setClientOnlineWithClientId along with the owner's callback.
 */
package unnamed;

import com.meiqia.core.callback.OnGetMQClientIdCallBackOn;

class ClientIdListener implements OnGetMQClientIdCallBackOn {
    final ClientOnlineTask owner;

    ClientIdListener(ClientOnlineTask owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int i, String s) {
        // The incoming code and text are discarded; callers always see 20003 with this fixed
        // message.
        owner.callback.onFailure(20003, "clientId is wrong");
    }

    @Override
    public void onSuccess(String clientId) {
        owner.manager.setClientOnlineWithClientId(clientId, owner.callback);
    }
}
