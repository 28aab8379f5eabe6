/*
 * Receives the outcome of the setClientInfo call in MeiqiaStartRunnable2; both methods are empty,
 * so success and failure have no effect.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

		class MeiqiaClientInfoCallback6 implements OnClientInfoCallback {
			final MeiqiaStartRunnable2 runnable;
			MeiqiaClientInfoCallback6(MeiqiaStartRunnable2 runnable){
				this.runnable = runnable;
			}
			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure(int code, String message) {
			}
		}
