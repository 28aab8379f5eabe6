/*
 * Implements ParallaxTouchTarget and only keeps the ParallaxListView given to its constructor.
 */
package unnamed;

import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewBinder implements ParallaxTouchTarget {
    final ParallaxListView view;

    public ParallaxListViewBinder(ParallaxListView view) {
        this.view = view;
    }
}
