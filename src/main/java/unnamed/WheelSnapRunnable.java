/*
 * Polls the wheel's scroll position. If it moved since the last check, it saves the new y and
 * reposts the wheel's scrollerTask after scrollDelay. Once two checks match, it chooses the item
 * from lastScrollY and itemHeight.
 */
package unnamed;

import com.tormenex.licai.views.CityWheelView;

public class WheelSnapRunnable implements Runnable {

	final CityWheelView wheel;

	public WheelSnapRunnable(CityWheelView wheelView) {
		this.wheel = wheelView;
	}

	// Once scrolling has stopped, snaps the wheel to the nearest item
	@Override
	public void run() {
		int newY = wheel.getScrollY();
		if (wheel.lastScrollY - newY == 0) {
			final int remainder = wheel.lastScrollY % wheel.itemHeight;
			final int divided = wheel.lastScrollY / wheel.itemHeight;
			if (remainder == 0) {
				wheel.selectedPosition = divided + wheel.offset;
				CityWheelView.notifySelectedOf(wheel);
			} else {
				// Past half an item it snaps forward, otherwise back: with 40-pixel items, a
				// remainder of 21 goes forward and 20 goes back.
				if (remainder > wheel.itemHeight / 2) {
					wheel.post(new WheelSnapForwardRunnable(this,remainder,divided));
				} else {
					wheel.post(new WheelSnapBackwardRunnable(this,remainder,divided));
				}
			}
		} else {
			wheel.lastScrollY = wheel.getScrollY();
			wheel.postDelayed(wheel.scrollerTask, wheel.scrollDelay);
		}
	}
}
