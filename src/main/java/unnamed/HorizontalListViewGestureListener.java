/*
 * Turns gestures on a HorizontalListView into list actions. Down and fling pass straight to the
 * view. Scroll adds to its mNextX under the view's lock and then asks for a layout. Taps and long
 * presses hit-test each visible child in screen coordinates and report the adapter position to the
 * registered listeners.
 */
package unnamed;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.tormenex.licai.views.HorizontalListView;

public class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {

	final HorizontalListView listView;

	public HorizontalListViewGestureListener(HorizontalListView instance) {
		this.listView = instance;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return listView.onDown(event);
	}

	@Override
	public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velX, float velY) {
		return listView.onFling(startEvent, endEvent, velX, velY);
	}

	@Override
	public boolean onScroll(MotionEvent startEvent, MotionEvent endEvent, float distanceX, float distanceY) {
		synchronized (listView) {
			// distanceX is truncated to an int and added to mNextX; the layout pass then reads the
			// new offset.
			listView.mNextX += (int) distanceX;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		// Children are scanned from first to last, and only the first child that contains the tap
		// is reported.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = this.listView.getChildAt(i);
			if (isEventInView(event, child)) {
				if (HorizontalListView.getItemClickListener(listView) != null) {
					// Position is getLeftViewIndex + 1 + child index; for example, with left index
					// -1 the first child (i = 0) maps to adapter position 0.
					HorizontalListView.getItemClickListener(listView).onItemClick(listView, child,
							HorizontalListView.getLeftViewIndex(listView) + 1 + i,
							listView.mAdapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + i));
				}
				// The click and selected listeners both receive the same position and id, and
				// either may be null on its own.
				if (HorizontalListView.getItemSelectedListener(listView) != null) {
					HorizontalListView.getItemSelectedListener(listView).onItemSelected(listView, child,
							HorizontalListView.getLeftViewIndex(listView) + 1 + i,
							listView.mAdapter.getItemId(HorizontalListView.getLeftViewIndex(listView) + 1 + i));
				}
				break;
			}
		}
		// Returns true even when no child was hit, so the tap is always consumed.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		// The long-press path uses the same hit test and position rule as the tap, but only the
		// long-click listener is called.
		int childCount = this.listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = this.listView.getChildAt(i);
			if (isEventInView(event, child)) {
				if (HorizontalListView.getItemLongClickListener(listView) != null) {
					HorizontalListView.getItemLongClickListener(listView).onItemLongClick(listView, child,
							HorizontalListView.getLeftViewIndex(listView) + 1 + i,
							listView.mAdapter.getItemId((i + 1) + HorizontalListView.getLeftViewIndex(listView)));
				}
				break;
			}
		}
	}

	/**
	 * Compares the event's raw screen point with the child's on-screen rectangle, so scrolling and
	 * parent offsets don't skew the test. The left and top edges count as inside; the right and
	 * bottom edges do not.
	 */
	private boolean isEventInView(MotionEvent event, View view) {
		boolean result = false;
		Rect rect = new Rect();

		int[] location = new int[2];
		view.getLocationOnScreen(location);
		int left = location[0];
		int right = left + view.getWidth();
		int top = location[1];
		int bottom = top + view.getHeight();

		rect.set(left, top, right, bottom);
		result = rect.contains((int) event.getRawX(), (int) event.getRawY());
		return result;
	}
}
