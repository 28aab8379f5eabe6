/*
 * Callback passed to MQManager.setClientInfo; its success and failure methods both do nothing, so
 * neither outcome changes what the caller does next.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback7 implements OnClientInfoCallback {
    final MeiqiaResultUi resultUi;

    MeiqiaClientInfoCallback7(MeiqiaResultUi resultUi) {
        this.resultUi = resultUi;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int code, String message) {
    }
}
