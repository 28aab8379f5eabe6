/*
 * Each page is a PageInfo (adapter index plus the adapter's object) in items, sorted by index, and
 * each child is laid out at index × height, so moving between pages is a scrollTo on y. populate
 * creates the pages around currentItem and destroys the rest, and setAdapter, setCurrentItem and
 * dataSetChanged all call it. While a finger drags, scrollY follows it directly; on release,
 * setCurrentItem animates scrollY to a target page and posts a ResetScrollRunnable when done.
 * Saved state holds the index and the adapter's state, and waits in the restored fields if no
 * adapter is set yet.
 */
package com.tormenex.licai.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import unnamed.ItemIndexComparator;
import unnamed.PageInfo;
import unnamed.PagerAccessibilityDelegate;
import unnamed.PagerDataSetObserver;
import unnamed.ResetScrollRunnable;
import unnamed.SavedStateCreator;

/**
 * A pager whose pages lie one below the other: dragging up or down moves between them, and on
 * release it settles on the nearest page (or the next one, after a fling). The pages come from a
 * PagerAdapter; the current page and its neighbours are kept.
 */
public class VerticalViewPager extends ViewGroup {
	/**
	 * The field starts at this value, and onLayout re-snaps scrollY to the current page only in
	 * this state.
	 */
	private static final int SCROLL_STATE_IDLE = 0;
	private static final int SCROLL_STATE_DRAGGING = 1;
	private static final int SCROLL_STATE_SETTLING = 2;

	/**
	 * Sorted by adapter index after each populate.
	 */
	private final ArrayList<PageInfo> items = new ArrayList<PageInfo>();
	private final ItemIndexComparator comparator = new ItemIndexComparator();
	private PagerAdapter adapter;
	private PagerDataSetObserver observer;
	private int currentItem;
	/**
	 * Set to DRAGGING by touch handling and to SETTLING by setCurrentItem. setScrollStateOf lets
	 * outside code set it.
	 */
	private int scrollState;
	/**
	 * Cancelled before a new settle starts, and when a finger lands during a settle.
	 */
	private ObjectAnimator settleAnimator;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private int minimumVelocity;
	private float lastMotionX;
	private float lastMotionY;
	private Parcelable restoredAdapterState;
	/**
	 * -1 means no saved position is waiting for setAdapter.
	 */
	private int restoredCurItem = -1;
	private ClassLoader restoredClassLoader;

	public VerticalViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		// Both values are in pixels, scaled for the screen density by ViewConfiguration.
		touchSlop = configuration.getScaledTouchSlop();
		minimumVelocity = configuration.getScaledMinimumFlingVelocity();
		ViewCompat.setAccessibilityDelegate(this, new PagerAccessibilityDelegate(this));
	}

	// Accessors used by the accessibility delegate and the runnables
	public static PagerAdapter getAdapterOf(VerticalViewPager pager) {
		return pager.adapter;
	}

	public static int getCurrentItemOf(VerticalViewPager pager) {
		return pager.currentItem;
	}

	public static int setScrollStateOf(VerticalViewPager pager, int state) {
		return pager.scrollState = state;
	}

	public void setAdapter(PagerAdapter adapter) {
		// The old adapter's pages are destroyed inside one startUpdate/finishUpdate pair and
		// forgotten before the switch.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
			this.adapter.startUpdate(this);
			for (PageInfo ii : items) {
				this.adapter.destroyItem(this, ii.position, ii.item);
			}
			this.adapter.finishUpdate(this);
			items.clear();
		}
		this.adapter = adapter;
		currentItem = 0;
		// A new adapter always starts at page 0, unless a pending restore below sets another page.
		scrollTo(0, 0);
		if (adapter != null) {
			// One observer is created once and reused for every later adapter.
			if (observer == null) {
				observer = new PagerDataSetObserver(this, comparator);
			}
			adapter.registerDataSetObserver(observer);
			// A state saved before any adapter existed is applied once and then cleared.
			if (restoredCurItem >= 0) {
				adapter.restoreState(restoredAdapterState, restoredClassLoader);
				currentItem = restoredCurItem;
				restoredCurItem = -1;
			}
			populate();
		}
	}

	public void setCurrentItem(int item) {
		// With no adapter or no pages, the call does nothing.
		if (adapter == null || adapter.getCount() == 0) {
			return;
		}
		// Clamped to valid indices: with 5 pages, 7 becomes 4 and -2 becomes 0.
		currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
		populate();
		// Stops an earlier settle so two animators don't both drive scrollY.
		if (settleAnimator != null) {
			settleAnimator.cancel();
		}
		scrollState = SCROLL_STATE_SETTLING;
		// Animates the scrollY property to the page's top: page 2 with height 800 ends at 1600.
		settleAnimator = ObjectAnimator.ofInt(this, "scrollY", getScrollY(), currentItem * getHeight());
		settleAnimator.setDuration(400);
		settleAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// A touch during the settle sets DRAGGING before it cancels the animator, so the
				// end callback that cancel fires skips the reset.
				if (scrollState == SCROLL_STATE_SETTLING) {
					post(new ResetScrollRunnable(VerticalViewPager.this));
				}
			}
		});
		settleAnimator.start();
	}

	/**
	 * Keeps pages for the current item and its neighbours, and drops the others.
	 */
	public void populate() {
		if (adapter == null) {
			return;
		}
		adapter.startUpdate(this);
		// Window of at most three indices. With 5 pages: current 0 gives 0..1, current 2 gives
		// 1..3, and current 4 gives 3..4. With 0 pages, end is -1, nothing is created and every
		// page is destroyed.
		int start = Math.max(0, currentItem - 1);
		int end = Math.min(adapter.getCount() - 1, currentItem + 1);
		// Pages outside the window are destroyed before missing ones are created.
		for (Iterator<PageInfo> it = items.iterator(); it.hasNext();) {
			PageInfo ii = it.next();
			if (ii.position < start || ii.position > end) {
				adapter.destroyItem(this, ii.position, ii.item);
				it.remove();
			}
		}
		for (int position = start; position <= end; position++) {
			if (infoForPosition(position) == null) {
				PageInfo ii = new PageInfo();
				ii.position = position;
				ii.item = adapter.instantiateItem(this, position);
				items.add(ii);
			}
		}
		// Keeps items in index order after the appends above.
		Collections.sort(items, comparator);
		PageInfo current = infoForPosition(currentItem);
		// Passes null when no page exists for currentItem, as with an empty adapter.
		adapter.setPrimaryItem(this, currentItem, current != null ? current.item : null);
		adapter.finishUpdate(this);
		// The new pages need a layout pass to get their positions.
		requestLayout();
	}

	/**
	 * The adapter's data changed: pages it no longer holds are dropped, moved ones follow.
	 */
	public void dataSetChanged() {
		// Reached only with an adapter set; it reads adapter without a null check.
		int newCurrItem = currentItem;
		adapter.startUpdate(this);
		for (Iterator<PageInfo> it = items.iterator(); it.hasNext();) {
			PageInfo ii = it.next();
			// POSITION_NONE drops the page, and any value other than POSITION_UNCHANGED moves it.
			// If the moved page was the current one, currentItem follows it: current page 2 moved
			// to 3 makes 3 current.
			int newPosition = adapter.getItemPosition(ii.item);
			if (newPosition == PagerAdapter.POSITION_NONE) {
				adapter.destroyItem(this, ii.position, ii.item);
				it.remove();
			} else if (newPosition != PagerAdapter.POSITION_UNCHANGED) {
				if (ii.position == currentItem) {
					newCurrItem = newPosition;
				}
				ii.position = newPosition;
			}
		}
		adapter.finishUpdate(this);
		// Clamps to the new count. With 0 pages, min gives -1 and max brings it back to 0.
		currentItem = Math.max(0, Math.min(newCurrItem, adapter.getCount() - 1));
		populate();
	}

	public boolean internalCanScrollVertically(int direction) {
		if (adapter == null) {
			return false;
		}
		// A negative direction asks about moving up, which is possible unless at the top.
		// Otherwise the limit is the last page's top: with 3 pages of 800, scrollY must be below
		// 1600.
		if (direction < 0) {
			return getScrollY() > 0;
		}
		return getScrollY() < (adapter.getCount() - 1) * getHeight();
	}

	private PageInfo infoForPosition(int position) {
		for (PageInfo ii : items) {
			if (ii.position == position) {
				return ii;
			}
		}
		return null;
	}

	private PageInfo infoForChild(View child) {
		for (PageInfo ii : items) {
			// Linear scan; a child that matches no page object yields null.
			if (adapter.isViewFromObject(child, ii.item)) {
				return ii;
			}
		}
		return null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Takes the size the parent allows (0 as default) and forces every child to exactly that
		// size.
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
		int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(width, height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		int height = b - t;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// A child that matches no page is not laid out.
			PageInfo ii = adapter != null ? infoForChild(child) : null;
			if (ii != null) {
				((LayoutParams) child.getLayoutParams()).position = ii.position;
				// Page n fills y from n×height to (n+1)×height. Page 2 at height 800 spans 1600 to
				// 2400.
				child.layout(0, ii.position * height, width, (ii.position + 1) * height);
			}
		}
		// Outside drags and settles, a resize keeps the current page aligned with the top.
		if (scrollState == SCROLL_STATE_IDLE) {
			scrollTo(0, currentItem * height);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records where the gesture starts, for the slop and direction tests on later moves.
			lastMotionX = ev.getX();
			lastMotionY = ev.getY();
			if (scrollState == SCROLL_STATE_SETTLING) {
				// The state is set before cancel, because cancel fires the end callback, which
				// checks it.
				scrollState = SCROLL_STATE_DRAGGING;
				settleAnimator.cancel();
			}
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - lastMotionY;
			// The gesture is taken only if it passes the slop, is more vertical than horizontal,
			// and no child under the finger can scroll that way.
			if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - lastMotionX)
					&& !canScroll(this, false, (int) dy, (int) ev.getX(), (int) ev.getY())) {
				scrollState = SCROLL_STATE_DRAGGING;
				// Dragging in onTouchEvent then starts from this point, not from the down point.
				lastMotionY = ev.getY();
			}
			break;
		}
		// true hands the rest of the gesture to onTouchEvent and cancels it for the children.
		return scrollState == SCROLL_STATE_DRAGGING;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returns false, so an empty pager takes no touches.
		if (adapter == null || adapter.getCount() == 0) {
			return false;
		}
		if (velocityTracker == null) {
			// Obtained lazily and released on up or cancel.
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Touches that arrive without interception begin a drag once they pass the slop.
			if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(ev.getY() - lastMotionY) > touchSlop) {
				scrollState = SCROLL_STATE_DRAGGING;
			}
			if (scrollState == SCROLL_STATE_DRAGGING) {
				int max = (adapter.getCount() - 1) * getHeight();
				// The finger moving up raises scrollY, clamped between 0 and the last page's top.
				// For example, scrollY 100, last y 500 and new y 450 give 150.
				int y = (int) Math.max(0, Math.min(max, getScrollY() + lastMotionY - ev.getY()));
				scrollTo(0, y);
				lastMotionY = ev.getY();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Units of 1000 give pixels per second.
			velocityTracker.computeCurrentVelocity(1000);
			float velocity = velocityTracker.getYVelocity();
			// How many pages have been scrolled: scrollY 1200 at height 800 gives 1.5.
			float pageOffset = getHeight() == 0 ? 0 : getScrollY() / (float) getHeight();
			int target;
			// Up-fling (negative velocity) goes to the next page: ceil(1.5) = 2. A down-fling goes
			// to floor, 1. A slow release rounds to the nearest page, 2.
			if (velocity < -minimumVelocity) {
				target = (int) Math.ceil(pageOffset);
			} else if (velocity > minimumVelocity) {
				target = (int) Math.floor(pageOffset);
			} else {
				target = Math.round(pageOffset);
			}
			// Released after each gesture, so the next one gets a fresh tracker.
			velocityTracker.recycle();
			velocityTracker = null;
			// setCurrentItem clamps the target and animates to it.
			setCurrentItem(target);
			break;
		}
		return true;
	}

	/**
	 * Whether a view under (x, y) inside v can itself scroll by dy.
	 */
	private boolean canScroll(View v, boolean checkV, int dy, int x, int y) {
		// Walks the children from the top-most down, moving the point into each child's own
		// coordinates, with the parent's scroll added.
		if (v instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) v;
			int scrollX = v.getScrollX();
			int scrollY = v.getScrollY();
			for (int i = group.getChildCount() - 1; i >= 0; i--) {
				View child = group.getChildAt(i);
				if (x + scrollX >= child.getLeft() && x + scrollX < child.getRight()
						&& y + scrollY >= child.getTop() && y + scrollY < child.getBottom()
						&& canScroll(child, true, dy, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
					return true;
				}
			}
		}
		// checkV is false for the pager itself, so only descendants count. A positive dy (finger
		// moving down) asks whether the view can scroll toward its top.
		return checkV && v.canScrollVertically(-dy);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.position = currentItem;
		if (adapter != null) {
			// Without an adapter, the saved state has no adapter part.
			state.adapterState = adapter.saveState();
		}
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// State saved by another class goes straight to the superclass.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// With an adapter, the page is restored now through an animated settle; otherwise it waits
		// for setAdapter.
		if (adapter != null) {
			adapter.restoreState(saved.adapterState, saved.loader);
			setCurrentItem(saved.position);
		} else {
			restoredCurItem = saved.position;
			restoredAdapterState = saved.adapterState;
			restoredClassLoader = saved.loader;
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		// All three generators ignore their input, so every child gets full-size params of this
		// class.
		return new LayoutParams();
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams();
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams();
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Params of another class are replaced through generateLayoutParams on addView, which
		// keeps the cast in onLayout valid.
		return p instanceof LayoutParams;
	}

	/**
	 * A page fills the pager; position is its adapter index.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public boolean isDecor;
		/**
		 * Written in onLayout from the page's adapter index.
		 */
		public int position;

		public LayoutParams() {
			super(MATCH_PARENT, MATCH_PARENT);
		}
	}

	/**
	 * The current page and the adapter's own state.
	 */
	public static class SavedState extends BaseSavedState {
		/**
		 * Built through ParcelableCompat with SavedStateCreator.
		 */
		public static final Parcelable.Creator<SavedState> CREATOR = ParcelableCompat.newCreator(new SavedStateCreator());
		int position;
		Parcelable adapterState;
		ClassLoader loader;

		public SavedState(Parcelable superState) {
			super(superState);
		}

		public SavedState(Parcel in, ClassLoader loader) {
			super(in);
			// With no loader given, this class's own class loader reads the adapter state.
			if (loader == null) {
				loader = getClass().getClassLoader();
			}
			// Reads in the order writeToParcel writes: index first, then the adapter state.
			position = in.readInt();
			adapterState = in.readParcelable(loader);
			this.loader = loader;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(position);
			// The loader itself is never written; the reading constructor supplies it.
			out.writeParcelable(adapterState, flags);
		}
	}
}
