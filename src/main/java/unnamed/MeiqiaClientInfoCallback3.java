/*
 * Callback that MeiqiaOpenChatTask hands to MQManager.setClientInfo; both onSuccess and onFailure
 * are empty, so the outcome of that call has no effect.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback3 implements OnClientInfoCallback {

    final MeiqiaOpenChatTask parent;

    MeiqiaClientInfoCallback3(MeiqiaOpenChatTask parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(int code, String message) {

    }

}
