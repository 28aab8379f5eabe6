/*
 * Client-info callback whose success and failure handlers are both empty, so the outcome of the
 * request it is passed to is discarded.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback5 implements OnClientInfoCallback {
    final MeiqiaSessionHost host;

    MeiqiaClientInfoCallback5(MeiqiaSessionHost host) {
        this.host = host;
    }

    public void onFailure(int code, String message) {
    }

    public void onSuccess() {
    }
}
