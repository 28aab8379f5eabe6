/*
 * Resizes a(view) of a ParallaxListView from over-scroll events. Each call first records through
 * a(view, boolean) whether a(view) has reached b(view). Then, for touch over-scroll only, a
 * negative deltaY grows the height by half the delta, capped at b(view), and any other deltaY
 * shrinks it by the full delta, floored at c(view). Only the shrink step returns true.
 */
package unnamed;

import net.appkraft.parallax.OnOverScrollByListener;
import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewOverScrollListener implements OnOverScrollByListener {
    final ParallaxListView view;

    public ParallaxListViewOverScrollListener(ParallaxListView view) {
        this.view = view;
    }

    @Override
    public boolean overScrollBy(int deltaX,
                                int deltaY,
                                int scrollX,
                                int scrollY,
                                int scrollRangeX,
                                int scrollRangeY,
                                int maxOverScrollX,
                                int maxOverScrollY,
                                boolean isTouchEvent) {

        // The flag is updated on every call, touch or not: true when the height is at or above
        // b(view), false otherwise.
        if (ParallaxListView.a(view).getHeight() >= ParallaxListView.b(view)) {
            ParallaxListView.a(view, true);
        } else {
            ParallaxListView.a(view, false);
        }

        // Resizing happens only for touch-driven over-scroll while a is at or below b.
        if (ParallaxListView.a(view).getHeight() <= ParallaxListView.b(view)
                && isTouchEvent) {

            if (deltaY < 0) {

                // pulling down stretches the header, at most to the visible height
                if (ParallaxListView.a(view).getHeight() - (deltaY / 2) >= ParallaxListView.c(view)) {
                    // Example: height 300, b 320, deltaY -60 gives a target of 330, so the height
                    // is capped at 320.
                    ParallaxListView.a(view).getLayoutParams().height = ParallaxListView.a(view).getHeight()
                            - (deltaY / 2) < ParallaxListView.b(view)
                            ? ParallaxListView.a(view).getHeight() - (deltaY / 2)
                            : ParallaxListView.b(view);
                    ParallaxListView.a(view).requestLayout();
                }

            } else {

                // scrolling back shrinks the header, at least to its base height
                if (ParallaxListView.a(view).getHeight() > ParallaxListView.c(view)) {

                    // Example: c 200, height 260, deltaY 80 gives 180, so the height is floored at
                    // 200; deltaY 0 leaves it unchanged yet still returns true.
                    ParallaxListView.a(view).getLayoutParams().height = ParallaxListView.a(view).getHeight() - deltaY
                            > ParallaxListView.c(view)
                            ? ParallaxListView.a(view).getHeight() - deltaY
                            : ParallaxListView.c(view);
                    ParallaxListView.a(view).requestLayout();

                    return true;
                }

            }
        }
        return false;
    }
}
