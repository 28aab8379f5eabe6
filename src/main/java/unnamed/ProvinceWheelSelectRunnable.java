/*
 * Runnable that smooth-scrolls a ProvinceWheelView so the row at the given index is at the top of
 * the scroll.
 */
package unnamed;

import com.tormenex.licai.views.ProvinceWheelView;

public class ProvinceWheelSelectRunnable implements Runnable {

	final ProvinceWheelView wheelView;
	final int index;

	public ProvinceWheelSelectRunnable(ProvinceWheelView instance, int index) {
		this.wheelView = instance;
		this.index = index;
	}

	@Override
	public void run() {
		// Target y is index times itemHeight; for example, index 3 with height 40 scrolls to 120.
		this.wheelView.smoothScrollTo(0, this.index * this.wheelView.itemHeight);
	}
}
