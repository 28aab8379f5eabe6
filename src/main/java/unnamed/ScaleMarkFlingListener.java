/*
 * Gesture listener for ScaleMarkScroller: it consumes scrolls without acting on them and turns a
 * fling into a scroller fling, which the scroller's message loop then drives.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tormenex.licai.views.ScaleMarkScroller;

public class ScaleMarkFlingListener extends GestureDetector.SimpleOnGestureListener {

	final ScaleMarkScroller scroller;

	public ScaleMarkFlingListener(ScaleMarkScroller instance) {
		this.scroller = instance;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Returning true claims the scroll, but the scroller does not move here.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// lastX is reset to 0 because the fling starts at x = 0, so the first delta is measured
		// from there.
		ScaleMarkScroller.setLastX(scroller, 0);
		// Velocity is negated and x is unbounded, so a rightward fling moves currX downward, which
		// the handler reports as positive deltas.
		ScaleMarkScroller.getScroller(scroller).fling(ScaleMarkScroller.getLastX(scroller), 0, (int) -velocityX,
				0, -Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
		// Message 0 marks the run as a fling, so the handler calls handleFlingFinished when it
		// ends.
		ScaleMarkScroller.setNextMessage(scroller, 0);
		return true;
	}
}
