/*
 * Callback handed to the client-info upload in PlanHomeMeiqiaOpenRunnable; it holds the runnable
 * that created it.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class PlanHomeMeiqiaCallback implements OnClientInfoCallback {
		final PlanHomeMeiqiaOpenRunnable owner;

		PlanHomeMeiqiaCallback(PlanHomeMeiqiaOpenRunnable runnable) {
				owner = runnable;
		}

		@Override
		public void onSuccess() {
		}

		@Override
		public void onFailure(int code, String message) {
		}
}
