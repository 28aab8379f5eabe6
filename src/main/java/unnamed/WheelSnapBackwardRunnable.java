/*
 * Scrolls the wheel back to the item boundary at or above the last scroll position. It then sets
 * the selected position to divided plus the wheel's offset and calls notifySelectedOf.
 */
package unnamed;

import com.tormenex.licai.views.CityWheelView;

class WheelSnapBackwardRunnable implements Runnable {
	final WheelSnapRunnable outer;
	final int remainder,divided;

	WheelSnapBackwardRunnable(WheelSnapRunnable outer,int remainder,int divided) {
		this.outer = outer;
		this.remainder = remainder;
		this.divided = divided;
	}

	@Override
	public void run() {
		outer.wheel.smoothScrollTo(0, outer.wheel.lastScrollY	- remainder);
		outer.wheel.selectedPosition = divided + outer.wheel.offset;
		CityWheelView.notifySelectedOf(outer.wheel);
	}
}
