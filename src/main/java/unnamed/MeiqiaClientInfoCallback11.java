/*
 * Completion callback for the client-info upload in MeiqiaStartRunnable3. Both the success and the
 * failure outcome are received and left without any action.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class MeiqiaClientInfoCallback11 implements OnClientInfoCallback {

        final MeiqiaStartRunnable3 runnable;

        MeiqiaClientInfoCallback11(MeiqiaStartRunnable3 runnable) {
            this.runnable = runnable;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(int code, String message) {
        }

    }
