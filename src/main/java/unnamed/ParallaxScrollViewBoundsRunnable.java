/*
 * Runnable that calls setViewsBounds on the scroll view with d(view), read when it runs rather
 * than when it is built.
 */
package unnamed;

import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewBoundsRunnable implements Runnable {
    final ParallaxScrollView view;

    public ParallaxScrollViewBoundsRunnable(ParallaxScrollView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setViewsBounds(ParallaxScrollView.d(view));
    }
}
