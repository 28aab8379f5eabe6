/*
 * Scrolls to the next item boundary and selects the item after divided. For example, lastScrollY
 * 150 with 40-pixel items gives remainder 30 and divided 3, so it scrolls to 160 and selects 4
 * plus the offset.
 */
package unnamed;

import com.tormenex.licai.views.CityWheelView;

class WheelSnapForwardRunnable implements Runnable { 
	final WheelSnapRunnable outer;
	final int remainder,divided;

	WheelSnapForwardRunnable(WheelSnapRunnable outer,int remainder,int divided) {
		this.outer = outer;
		this.remainder = remainder;
		this.divided = divided;
	}

	@Override
	public void run() {
		outer.wheel.smoothScrollTo(0, outer.wheel.lastScrollY	- remainder + outer.wheel.itemHeight);
		outer.wheel.selectedPosition = divided + outer.wheel.offset + 1;
		CityWheelView.notifySelectedOf(outer.wheel);
	}
}
