/*
 * Screen state listener that runs the web activity's checkForeground each time the screen turns
 * on. Screen-off events are ignored.
 */
package unnamed;

import com.tormenex.licai.resever.ScreenObserver;
import com.tormenex.licai.ui.web.HBWebViewActivity;

public class WebScreenStateListener implements ScreenObserver.ScreenStateListener {

	final HBWebViewActivity activity;
	
	public WebScreenStateListener(HBWebViewActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onScreenStateChange(boolean isScreenOn) {
		if (isScreenOn) {
			HBWebViewActivity.checkForeground(activity);
		}
	}

}
