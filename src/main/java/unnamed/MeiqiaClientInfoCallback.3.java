package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

/**
 * Neither outcome of setting the client info is acted on.
 */
class MeiqiaClientInfoCallback implements OnClientInfoCallback {
    final MeiqiaResultUi resultUi;

    MeiqiaClientInfoCallback(MeiqiaResultUi resultUi) {
        this.resultUi = resultUi;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(int i, String s) {
    }
}
