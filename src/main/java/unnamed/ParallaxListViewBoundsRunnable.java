/*
 * Runnable that calls setViewsBounds on the list view with f(view), read when it runs rather than
 * when it is built.
 */
package unnamed;

import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewBoundsRunnable implements Runnable {
    final ParallaxListView view;

    public ParallaxListViewBoundsRunnable(ParallaxListView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setViewsBounds(ParallaxListView.f(view));
    }
}
