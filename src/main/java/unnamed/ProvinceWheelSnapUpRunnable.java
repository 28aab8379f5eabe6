/*
 * Snaps the wheel back to the row edge above the stop point and selects that row.
 */
package unnamed;

import com.tormenex.licai.views.ProvinceWheelView;

class ProvinceWheelSnapUpRunnable implements Runnable {

	final ProvinceWheelScrollRunnable scroller;
	final int offset;
	final int index;

	ProvinceWheelSnapUpRunnable(ProvinceWheelScrollRunnable instance, int offset, int index) {
		this.scroller = instance;
		this.offset = offset;
		this.index = index;
	}

	@Override
	public void run() {
		// initialY minus remainder is the edge above; for example, 110 - 10 = 100.
		scroller.wheelView.smoothScrollTo(0, scroller.wheelView.initialY - this.offset);
		// Selection is updated and reported right away, without waiting for the scroll to end.
		scroller.wheelView.selectedIndex = (index + scroller.wheelView.offset);
		ProvinceWheelView.notifySelected(scroller.wheelView);
	}
}
