/*
 * Observes a pager adapter's data set and forwards both onChanged and onInvalidated to
 * VerticalViewPager.dataSetChanged, so a change and an invalidation are handled alike.
 */
package unnamed;

import android.database.DataSetObserver;

import com.tormenex.licai.views.VerticalViewPager;

public class PagerDataSetObserver extends DataSetObserver {
	final VerticalViewPager pager;

    private PagerDataSetObserver(final VerticalViewPager pager) {
    	super();
		this.pager = pager;
	}

	// The second parameter only selects this constructor.
	public PagerDataSetObserver(final VerticalViewPager pager, final ItemIndexComparator comparator) {
		this(pager);
	}

	public void onChanged() {
        this.pager.dataSetChanged();
    }

    public void onInvalidated() {
        this.pager.dataSetChanged();
    }
}
