/*
 * Orders pager children so that non-decor views come first and decor views go last, each group by
 * ascending position. For example, a non-decor view at 3, a non-decor view at 1 and a decor view
 * sort as 1, 3, decor.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.views.VerticalViewPager;

import java.util.Comparator;

public class ViewLayoutComparator implements Comparator<View> {
    public int compare(final View left, final View right) {
        return this.compareViews(left, right);
    }

    public int compareViews(final View view, final View view1) {
        final VerticalViewPager.LayoutParams lp = (VerticalViewPager.LayoutParams) view.getLayoutParams();
        final VerticalViewPager.LayoutParams lp2 = (VerticalViewPager.LayoutParams) view1.getLayoutParams();
        return ((lp.isDecor != lp2.isDecor)? (lp.isDecor ? 1 : -1) : (lp.position - lp2.position));
    }
}
