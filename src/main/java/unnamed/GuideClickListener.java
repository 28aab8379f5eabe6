/*
 * Click handler for the guide: with no pages left it dismisses the helper; otherwise it clears the
 * handler's queue and sends message 1 to advance.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.guide.GuideHelper;

public class GuideClickListener implements View.OnClickListener {
		final GuideHelper helper;

		public GuideClickListener(GuideHelper helper) {
				this.helper = helper;
		}

		@Override
		public void onClick(View v) {
				if (GuideHelper.getPages(helper).isEmpty()) {
						helper.dismiss();
				} else {
						// A null token removes every pending callback and message, so only the
						// message sent next stays queued.
						GuideHelper.getHandler(helper).removeCallbacksAndMessages(null);
						GuideHelper.getHandler(helper).sendEmptyMessage(1);
				}
		}
}
