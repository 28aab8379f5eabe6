/*
 * Animates a view's horizontal scroll in ten-millisecond ticks. A message carrying a view starts a
 * run from arg1 to arg2, and empty messages are the later ticks. While a run is active, further
 * start requests are dropped. Each tick moves by a tenth of the total distance and clamps at the
 * end.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tormenex.licai.views.SwipeListView;

@SuppressLint({ "HandlerLeak" })
public class SwipeScrollHandler extends Handler {

	final SwipeListView listView;
	int startX;
	int endX;
	int step = 0;
	// The view being scrolled, kept between ticks because tick messages carry no object.
	View targetView;
	private boolean scrolling = false;

	public SwipeScrollHandler(SwipeListView instance) {
		this.listView = instance;
	}

	private void reset() {
		this.scrolling = false;
		this.step = 0;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// A message with a view is a scroll request carrying the view and the start and end x;
		// ticks are sent empty.
		if (msg.obj != null) {
			// A new request arriving mid-run is ignored rather than queued.
			if (this.scrolling)
				return;
			this.scrolling = true;
			targetView = (View) msg.obj;
			this.startX = msg.arg1;
			this.endX = msg.arg2;
			// The step is 10% of the distance, truncated toward zero; for example, 0 to 200 gives
			// 20, and 200 to 0 gives -20.
			this.step = ((int) ((10 * (this.endX - this.startX)) * 1.0D / 100.0D));
			if ((this.step < 0) && (this.step > -1))
				this.step = -1;
			else if ((this.step > 0) && (this.step < 1))
				this.step = 1;
			// Distances under 10 pixels jump straight to the end without animating; for example, 0
			// to 5 scrolls to 5 at once.
			if (Math.abs(this.endX - this.startX) < 10) {
				targetView.scrollTo(this.endX, 0);
				reset();
				return;
			}
		}
		boolean animationEnd = false;
		this.startX += this.step;
		// Passing endX in the direction of travel ends the run, and x is clamped so it never
		// overshoots.
		if (((this.step > 0) && (this.startX > this.endX))
				|| ((this.step < 0) && (this.startX < this.endX))) {
			animationEnd = true;
		}
		if (animationEnd)
			this.startX = this.endX;
		targetView.scrollTo(startX, 0);
		listView.invalidate();
		// Each tick schedules the next one 10 ms later; the final tick resets state so new
		// requests are accepted.
		if (!animationEnd)
			sendEmptyMessageDelayed(0, 10L);
		else
			reset();
	}
}
