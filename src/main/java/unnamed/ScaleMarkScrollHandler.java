/*
 * Drives ScaleMarkScroller's animation with one message per step. Each step advances the scroller,
 * reports the x change since the last step, and resends the same message until the scroller
 * finishes. The ending then depends on the message's what.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.views.ScaleMarkScroller;

public class ScaleMarkScrollHandler extends Handler {

	final ScaleMarkScroller scroller;

	public ScaleMarkScrollHandler(ScaleMarkScroller instance) {
		this.scroller = instance;
	}

	@Override
	public void handleMessage(Message msg) {
		ScaleMarkScroller.getScroller(scroller).computeScrollOffset();
		int currX = ScaleMarkScroller.getScroller(scroller).getCurrX();
		// Delta is the previous x minus the current x; for example, from 0 to -30 it reports 30.
		int deltaX = ScaleMarkScroller.getLastX(scroller) - currX;
		ScaleMarkScroller.setLastX(scroller, currX);
		// Steps with no movement report nothing.
		if (deltaX != 0)
			ScaleMarkScroller.getScrollingListener(scroller).onScroll(deltaX);
		// Within one pixel of the final x, the scroller is forced to finish so the loop stops.
		if (Math.abs(currX - ScaleMarkScroller.getScroller(scroller).getFinalX()) < 1) {
			ScaleMarkScroller.getScroller(scroller).getFinalX();
			ScaleMarkScroller.getScroller(scroller).forceFinished(true);
		}
		if (!ScaleMarkScroller.getScroller(scroller).isFinished()) {
			// Resending msg.what keeps the fling or scroll type for the next step.
			ScaleMarkScroller.getAnimationHandler(scroller).sendEmptyMessage(msg.what);
		} else if (msg.what == 0) {
			ScaleMarkScroller.handleFlingFinished(scroller);
		} else {
			scroller.finishScrolling();
		}
	}
}
