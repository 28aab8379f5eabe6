/*
 * Handler on a supplied Looper that drives the guide. Any message, whatever its what, shows the
 * next page while pages remain and dismisses the helper once none are left.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tormenex.licai.ui.guide.GuideHelper;

public class GuideHandler extends Handler {
		final GuideHelper helper;

		public GuideHandler(GuideHelper helper, Looper looper) {
				super(looper);
				this.helper = helper;
		}

		@Override
		public void handleMessage(Message msg) {
				if (!GuideHelper.getPages(helper).isEmpty()) {
						GuideHelper.showNext(helper);
				} else {
						helper.dismiss();
				}
		}
}
