/*
 * Callback passed to MQManager.setClientInfo by MeiqiaClientInfoRunnable2. Both success and
 * failure are left empty, so the outcome of the client info upload changes nothing.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback2 implements OnClientInfoCallback {
    final MeiqiaClientInfoRunnable2 owner;

    MeiqiaClientInfoCallback2(MeiqiaClientInfoRunnable2 meiqiaClientInfoRunnable2) {
        owner = meiqiaClientInfoRunnable2;
    }

    @Override
    public void onFailure(int code, String message) {
    }

    @Override
    public void onSuccess() {
    }
}
