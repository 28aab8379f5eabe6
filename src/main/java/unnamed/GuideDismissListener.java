/*
 * Dismiss listener for the guide that clears every pending callback and message on the guide's
 * handler, so nothing queued runs after it closes.
 */
package unnamed;

import android.content.DialogInterface;

import com.tormenex.licai.ui.guide.GuideHelper;

public class GuideDismissListener implements DialogInterface.OnDismissListener {
		final GuideHelper helper;

		public GuideDismissListener(GuideHelper helper) {
				this.helper = helper;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
				GuideHelper.getHandler(helper).removeCallbacksAndMessages(null);
		}
}
