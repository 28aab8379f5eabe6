/*
 * Runnable that advances the guide one page through GuideHelper.showNext, without checking whether
 * pages remain.
 */
package unnamed;

import com.tormenex.licai.ui.guide.GuideHelper;

public class GuideNextRunnable implements Runnable {
		final GuideHelper helper;

		public GuideNextRunnable(GuideHelper helper) {
				this.helper = helper;
		}

		@Override
		public void run() {
				GuideHelper.showNext(helper);
		}
}
