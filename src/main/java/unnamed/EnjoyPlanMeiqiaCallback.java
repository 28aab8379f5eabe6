/*
 * Callback handed to the client-info upload in EnjoyPlanMeiqiaOpenRunnable; it holds the runnable
 * that created it.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;

class EnjoyPlanMeiqiaCallback implements OnClientInfoCallback {
		final EnjoyPlanMeiqiaOpenRunnable owner;

		EnjoyPlanMeiqiaCallback(EnjoyPlanMeiqiaOpenRunnable runnable) {
				owner = runnable;
		}

		@Override
		public void onSuccess() {
		}

		@Override
		public void onFailure(int code, String message) {
		}
}
