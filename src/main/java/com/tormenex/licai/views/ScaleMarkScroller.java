/*
 * Holds the pieces a fling needs, which are a Scroller, a last x position and a Handler, and gives
 * this instance to a ScaleMarkFlingListener inside a GestureDetector and to a
 * ScaleMarkScrollHandler. Touch events enter through onTouchEvent. Those helpers then reach the
 * shared fields through the static accessors, and the end of scrolling reaches the listener
 * through finishScrolling.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import unnamed.ScaleMarkFlingListener;
import unnamed.ScaleMarkScrollHandler;

/**
 * Turns horizontal flings on a scale into a stream of scroll distances for its listener, and
 * tells it when the scrolling ends.
 */
public class ScaleMarkScroller {
	/**
	 * setNextMessage removes pending messages of this value before sending its own. Repeated calls
	 * that pass this value therefore leave at most one of them queued.
	 */
	private static final int MESSAGE_FLING = 0;
	private ScrollingListener scrollingListener;
	private GestureDetector gestureDetector;
	private Scroller scroller;
	/**
	 * Read and written only through the static getLastX and setLastX.
	 */
	private int lastX;
	private Handler animationHandler = new ScaleMarkScrollHandler(this);

	public ScaleMarkScroller(Context context, ScrollingListener listener) {
		this.scrollingListener = listener;
		gestureDetector = new GestureDetector(context, new ScaleMarkFlingListener(this));
		scroller = new Scroller(context);
	}

	// Accessors used by the fling listener and the handler
	public static Scroller getScroller(ScaleMarkScroller s) {
		return s.scroller;
	}

	public static int getLastX(ScaleMarkScroller s) {
		return s.lastX;
	}

	/**
	 * Returns the stored value, so a caller can assign it and use it in one expression.
	 */
	public static int setLastX(ScaleMarkScroller s, int x) {
		return s.lastX = x;
	}

	public static ScrollingListener getScrollingListener(ScaleMarkScroller s) {
		return s.scrollingListener;
	}

	public static Handler getAnimationHandler(ScaleMarkScroller s) {
		return s.animationHandler;
	}

	/**
	 * The removal targets MESSAGE_FLING whatever message is passed, and any other pending messages
	 * stay queued.
	 */
	public static void setNextMessage(ScaleMarkScroller s, int message) {
		s.animationHandler.removeMessages(MESSAGE_FLING);
		s.animationHandler.sendEmptyMessage(message);
	}

	public static void handleFlingFinished(ScaleMarkScroller s) {
		s.finishScrolling();
	}

	/**
	 * The result says whether the detector consumed the event. The owning view has to forward its
	 * touches here for any fling to be detected.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public void finishScrolling() {
		scrollingListener.onFinished();
	}

	public interface ScrollingListener {
		void onScroll(int distance);

		void onFinished();
	}
}
