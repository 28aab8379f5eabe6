/*
 * Adapter view that keeps a horizontal scroll position and lays out only the rows around it. Touch
 * events go to a gesture detector whose listener is given this view; onFling starts the Scroller
 * and onDown stops it. Each layout pass takes the target position mNextX, clamps it to 0..maxX,
 * moves rows that are fully out of view into a reuse queue, adds adapter rows on either side, and
 * places them starting from displayOffset. The registered data observer reaches the list through
 * the static accessors.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

import unnamed.HorizontalListViewDataObserver;
import unnamed.HorizontalListViewGestureListener;
import unnamed.HorizontalListViewLayoutRunner;

/**
 * A list laid out from left to right that scrolls and flings sideways. Only the visible rows are
 * children; rows that leave the view are reused for the ones that come in.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	public ListAdapter mAdapter;
	/**
	 * Target scroll position for the next layout; currentX is the position last laid out.
	 */
	public int mNextX;
	private int currentX;
	/**
	 * Adapter positions just outside the shown rows, the next to add on each side, so an empty
	 * list starts at -1 and 0.
	 */
	private int leftViewIndex = -1;
	private int rightViewIndex = 0;
	/**
	 * Stays unbounded until the last adapter row has been added, so before that scrolling to the
	 * right has no limit.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * x of the first child's left edge, which positionItems starts from.
	 */
	private int displayOffset = 0;
	private boolean dataChanged = false;
	private Scroller scroller;
	private GestureDetector gesture;
	/**
	 * Rows removed from either end are handed back to the adapter as convertView; poll gives null
	 * when the queue is empty.
	 */
	private Queue<View> removedViews = new LinkedList<View>();
	private DataSetObserver dataObserver = new HorizontalListViewDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gesture = new GestureDetector(context, new HorizontalListViewGestureListener(this));
	}

	// Accessors used by the observer and the gesture listener
	public static boolean setDataChanged(HorizontalListView view, boolean changed) {
		return view.dataChanged = changed;
	}

	public static void resetList(HorizontalListView view) {
		view.reset();
	}

	public static int getLeftViewIndex(HorizontalListView view) {
		return view.leftViewIndex;
	}

	public static OnItemClickListener getItemClickListener(HorizontalListView view) {
		return view.getOnItemClickListener();
	}

	public static OnItemSelectedListener getItemSelectedListener(HorizontalListView view) {
		return view.getOnItemSelectedListener();
	}

	public static OnItemLongClickListener getItemLongClickListener(HorizontalListView view) {
		return view.getOnItemLongClickListener();
	}

	private synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		mNextX = 0;
		maxX = Integer.MAX_VALUE;
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(dataObserver);
		}
		mAdapter = adapter;
		// The adapter must not be null, since it is registered at once.
		mAdapter.registerDataSetObserver(dataObserver);
		reset();
	}

	@Override
	public View getSelectedView() {
		// Rows are not selectable.
		return null;
	}

	@Override
	public void setSelection(int position) {
		// Rows are not selectable.
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// Each row is measured at most as wide and as tall as this view.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		// Rebuilds after a data change but keeps the scroll position. With old currentX 300 and
		// width 400, rows are filled from position 0 until their right edge reaches 700, then
		// shifted by -300.
		if (dataChanged) {
			int oldCurrentX = currentX;
			reset();
			mNextX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			mNextX = scroller.getCurrX();
		}
		// Either end stops a running fling so it cannot push past the bounds.
		if (mNextX <= 0) {
			mNextX = 0;
			scroller.forceFinished(true);
		}
		if (mNextX >= maxX) {
			mNextX = maxX;
			scroller.forceFinished(true);
		}
		// Rows move by dx: going from currentX 100 to mNextX 130 gives -30, shifting every row 30
		// px left.
		int dx = currentX - mNextX;
		// Removal runs first so filling measures from the rows that stay and can reuse the views
		// just freed. dx is only tested here, and applied once in positionItems.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = mNextX;
		// While the scroller has not finished, a runnable given this view is posted to run another
		// pass.
		if (!scroller.isFinished()) {
			post(new HorizontalListViewLayoutRunner(this));
		}
	}

	private void fillList(int dx) {
		// Adds rows on the right while the last row's right edge, moved by dx, is still inside the
		// view.
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : 0;
		while (edge + dx < getWidth() && rightViewIndex < mAdapter.getCount()) {
			View child = mAdapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == mAdapter.getCount() - 1) {
				// When the last row is added, maxX is the position where its right edge meets the
				// view's: currentX 0, edge 900 and width 400 give 500. If all rows fit, it is 0.
				maxX = Math.max(0, currentX + edge - getWidth());
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : 0;
		// Adds rows on the left while the first row's left edge, moved by dx, is still right of 0.
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = mAdapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			leftViewIndex--;
			// The row start moves left by each added width, so positionItems begins at the new
			// first child.
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			// Each row dropped on the left moves the row start right by its width.
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		// Rows dropped on the right do not change displayOffset, because the row start stays the
		// same.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The detector sees every event, including ones a child has already handled.
		handled |= gesture.onTouchEvent(ev);
		return handled;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			// The velocity is negated because a leftward fling moves toward higher positions; the
			// fling stays within 0..maxX.
			scroller.fling(mNextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	public boolean onDown(MotionEvent e) {
		// Stops a fling where it is, so the next layout keeps that position.
		scroller.forceFinished(true);
		return true;
	}
}
