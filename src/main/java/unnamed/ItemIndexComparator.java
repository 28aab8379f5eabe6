/*
 * Orders PageInfo entries by ascending position. The raw compare casts both arguments, so any
 * other type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ItemIndexComparator implements Comparator {
    public int compare(final Object left, final Object right) {
        return this.compareItems((PageInfo) left, (PageInfo) right);
    }

    public int compareItems(final PageInfo pageinfo, final PageInfo pageinfo1) {
        return pageinfo.position - pageinfo1.position;
    }
}
