/*
 * Callback handed to setClientInfo by MeiqiaChatLauncher. Both onSuccess and onFailure have empty
 * bodies, so neither outcome changes anything.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback9 implements OnClientInfoCallback {
    final MeiqiaChatLauncher task;

    MeiqiaClientInfoCallback9(MeiqiaChatLauncher task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(int code, String message) {

    }
}
