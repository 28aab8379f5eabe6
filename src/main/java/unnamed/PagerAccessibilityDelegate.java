/*
 * Makes a VerticalViewPager report itself to accessibility services as a ViewPager. Events and
 * node info carry that class name and are marked scrollable only when the adapter has more than
 * one page. Scroll actions move the current item by one step. Scroll availability comes from
 * pager.internalCanScrollVertically with direction 1 or -1.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.tormenex.licai.views.VerticalViewPager;

public class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
	final VerticalViewPager pager;

    public PagerAccessibilityDelegate(final VerticalViewPager pager) {
    	super();
		this.pager = pager;
	}

	public void onInitializeAccessibilityEvent(final View host, final AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(ViewPager.class.getName());
        final AccessibilityRecordCompat recordCompat = AccessibilityEventCompat.asRecord(event);
        recordCompat.setScrollable(this.hasMultiplePages());
        // Only scroll events get counts. The from and to index are both the current item, so a
        // pager at item 2 of 5 reports itemCount 5, from 2 and to 2.
        if (event.getEventType() == AccessibilityEventCompat.TYPE_VIEW_SCROLLED && VerticalViewPager.getAdapterOf(pager) != null) {
            recordCompat.setItemCount(VerticalViewPager.getAdapterOf(pager).getCount());
            recordCompat.setFromIndex(VerticalViewPager.getCurrentItemOf(pager));
            recordCompat.setToIndex(VerticalViewPager.getCurrentItemOf(pager));
        }
    }

    public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(ViewPager.class.getName());
        info.setScrollable(this.hasMultiplePages());
        // 4096 and 8192 are the standard scroll-forward and scroll-backward action ids. Each is
        // offered only when the pager can scroll in that direction.
        if (pager.internalCanScrollVertically(1)) {
        	info.addAction(4096);
        }
        if (pager.internalCanScrollVertically(-1)) {
        	info.addAction(8192);
        }
    }

    public boolean performAccessibilityAction(final View host, final int action, final Bundle args) {
        // The base delegate handles the action first, and only actions it leaves unhandled reach
        // the switch.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case 4096: {
                if (pager.internalCanScrollVertically(1)) {
                    // Forward moves one item on, for example from 2 to 3. If the pager cannot
                    // scroll that way, false is returned and nothing moves.
                    pager.setCurrentItem(VerticalViewPager.getCurrentItemOf(pager) + 1);
                    return true;
                }
                return false;
            }
            case 8192: {
                if (pager.internalCanScrollVertically(-1)) {
                    pager.setCurrentItem(VerticalViewPager.getCurrentItemOf(pager) - 1);
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Requires a non-null adapter with at least two pages. Zero or one page counts as not
     * scrollable.
     */
    private boolean hasMultiplePages() {
        return VerticalViewPager.getAdapterOf(pager) != null && VerticalViewPager.getAdapterOf(pager).getCount() > 1;
    }
}
