/*
 * Runnable that asks a HorizontalListView for a new layout, so the request can be posted to run
 * later.
 */
package unnamed;

import com.tormenex.licai.views.HorizontalListView;

public class HorizontalListViewLayoutRunner implements Runnable {

	final HorizontalListView listView;

	public HorizontalListViewLayoutRunner(HorizontalListView instance) {
		this.listView = instance;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}
}
