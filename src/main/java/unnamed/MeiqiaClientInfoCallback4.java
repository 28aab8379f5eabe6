/*
 * Callback for the visitor-information request made by MeiqiaOpenRunnable2; it ignores both
 * outcomes, and the conversation opens either way.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback4 implements OnClientInfoCallback {

    final MeiqiaOpenRunnable2 owner;

    MeiqiaClientInfoCallback4(MeiqiaOpenRunnable2 r) {
        owner = r;
    }

    @Override
    public void onSuccess() {
        //设置访客信息成功
    }

    @Override
    public void onFailure(int code, String message) {
        //設置訪客信息失敗
    }
}
