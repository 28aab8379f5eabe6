/*
 * Snaps the wheel forward to the next row edge and selects that row.
 */
package unnamed;

import com.tormenex.licai.views.ProvinceWheelView;

class ProvinceWheelSnapDownRunnable implements Runnable {

	final ProvinceWheelScrollRunnable scroller;
	final int offset;
	final int index;

	ProvinceWheelSnapDownRunnable(ProvinceWheelScrollRunnable instance, int offset, int index) {
		this.scroller = instance;
		this.offset = offset;
		this.index = index;
	}

	@Override
	public void run() {
		// initialY minus remainder plus itemHeight is the next edge; for example, 130 - 30 + 50 =
		// 150.
		scroller.wheelView.smoothScrollTo(0, scroller.wheelView.initialY - this.offset + scroller.wheelView.itemHeight);
		// Selection is set and reported at once, before the smooth scroll finishes.
		scroller.wheelView.selectedIndex = (1 + (index + scroller.wheelView.offset));
		ProvinceWheelView.notifySelected(scroller.wheelView);
	}

}
