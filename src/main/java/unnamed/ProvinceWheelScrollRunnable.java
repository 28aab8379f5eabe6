/*
 * Polls the wheel's scroll position. While it keeps changing, the runnable records it and reposts
 * the view's scrollerTask. Once it holds still, the wheel either selects the aligned item or posts
 * a snap to the nearer item edge.
 */
package unnamed;

import com.tormenex.licai.views.ProvinceWheelView;

public class ProvinceWheelScrollRunnable implements Runnable {

	final ProvinceWheelView wheelView;

	public ProvinceWheelScrollRunnable(ProvinceWheelView instance) {
		this.wheelView = instance;
	}

	@Override
	public void run() {
		int y = this.wheelView.getScrollY();
		// Zero change since the last check means scrolling has stopped.
		if (this.wheelView.initialY - y == 0) {
			// For example, with itemHeight 50 and initialY 130, remainder is 30 and index is 2; 30
			// > 25, so it snaps down. At 110, remainder is 10, so it snaps up to 100.
			int remainder = this.wheelView.initialY % this.wheelView.itemHeight;
			int index = this.wheelView.initialY / this.wheelView.itemHeight;

			if (remainder == 0) {
				// The view's offset is added to the row index to get the selected item.
				this.wheelView.selectedIndex = (index + this.wheelView.offset);
				ProvinceWheelView.notifySelected(this.wheelView);
			} else {
				// snap to the nearer item
				if (remainder > this.wheelView.itemHeight / 2)
					this.wheelView.post(new ProvinceWheelSnapDownRunnable(this, remainder, index));
				else
					this.wheelView.post(new ProvinceWheelSnapUpRunnable(this, remainder, index));
			}
		} else {
			// Saves the current position so the next check, after checkDelay, can tell whether it
			// moved.
			this.wheelView.initialY = this.wheelView.getScrollY();
			this.wheelView.postDelayed(this.wheelView.scrollerTask, this.wheelView.checkDelay);
		}
	}

}
