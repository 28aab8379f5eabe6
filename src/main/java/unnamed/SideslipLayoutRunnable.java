/*
 * Measures the side-slip content width and then scrolls the view by that width to one side, chosen
 * by its position, so the content starts out of view.
 */
package unnamed;

import com.tormenex.licai.views.SideslipView;

public class SideslipLayoutRunnable implements Runnable {

	final SideslipView view;

	public SideslipLayoutRunnable(SideslipView instance) {
		this.view = instance;
	}

	@Override
	public void run() {
		// The width is read when this runs, so it must run after the content has been laid out.
		SideslipView.setContentWidth(this.view, SideslipView.getContentView(view).getWidth());
		switch (SideslipView.getPosition(view)) {
		case LEFT:
			// LEFT scrolls by plus the width and RIGHT by minus the width; any other position
			// leaves the scroll unchanged.
			this.view.scrollTo(SideslipView.getContentWidth(this.view), 0);
			break;
		case RIGHT:
			this.view.scrollTo(-SideslipView.getContentWidth(this.view), 0);
			break;
		default:
			break;
		}
	}
}
