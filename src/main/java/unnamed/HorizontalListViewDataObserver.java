/*
 * Keeps a HorizontalListView in step with its adapter by flagging changed data, or resetting the
 * list on invalidation, and then asking for a redraw and a new layout.
 */
package unnamed;

import android.database.DataSetObserver;

import com.tormenex.licai.views.HorizontalListView;

public class HorizontalListViewDataObserver extends DataSetObserver {

	final HorizontalListView listView;

	public HorizontalListViewDataObserver(HorizontalListView instance) {
		this.listView = instance;
	}

	@Override
	public void onChanged() {
		// The flag is set while holding the list view's monitor, the same lock the gesture
		// listener takes when it changes mNextX.
		synchronized (this.listView) {
			HorizontalListView.setDataChanged(this.listView, true);
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		// Invalidation resets the list instead of flagging a change, then redraws and relays out
		// in the same way as onChanged.
		HorizontalListView.resetList(this.listView);
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}
