/*
 * Smoothly scrolls the wheel to y = index times item height; for example, index 3 with 40-pixel
 * items scrolls to 120.
 */
package unnamed;

import com.tormenex.licai.views.CityWheelView;

public class WheelScrollToItemRunnable implements Runnable {

	final CityWheelView wheel;
	final int index;
	public WheelScrollToItemRunnable(CityWheelView cityWheelView, int index) {
		this.wheel = cityWheelView;
		this.index = index;
	}

	@Override
	public void run() {
		wheel.smoothScrollTo(0, index * wheel.itemHeight);
	}
}
