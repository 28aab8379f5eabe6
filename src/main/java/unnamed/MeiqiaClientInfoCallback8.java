/*
 * Callback for the client-info upload that ignores both success and failure, so the upload's
 * outcome has no effect here.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback8 implements OnClientInfoCallback {

    MeiqiaClientInfoCallback8(MeiqiaClientInfoRunnable4 outer) {
        runnable = outer;
    }

    final MeiqiaClientInfoRunnable4 runnable;

    @Override
    public void onSuccess() {// 成功
    }


    @Override
    public void onFailure(int code, String message) {// 出错
    }
}
