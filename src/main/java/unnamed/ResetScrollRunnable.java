/*
 * Runnable that sets the pager's scroll state to 0 through setScrollStateOf and then calls
 * populate on it, in that order.
 */
package unnamed;

import com.tormenex.licai.views.VerticalViewPager;

public class ResetScrollRunnable implements Runnable {
	final VerticalViewPager pager;

    public ResetScrollRunnable(final VerticalViewPager pager) {
        this.pager = pager;
    }

    public void run() {
        VerticalViewPager.setScrollStateOf(this.pager, 0);
        this.pager.populate();
    }
}
