/*
 * Receives the outcome of uploading client info for a Meiqia chat; both callbacks have empty
 * bodies, so nothing happens on either success or failure.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class ClientInfoCallback implements OnClientInfoCallback {
    final MeiqiaStartRunnable parent;

    ClientInfoCallback(MeiqiaStartRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(int code, String message) {

    }
}
