/*
 * Resizes a(view) of a ParallaxScrollView from touch-driven over-scroll only. A negative deltaY
 * grows the height by half the delta, capped at b(view); any other deltaY shrinks it by the full
 * delta, floored at c(view). Each change goes through the layout params plus requestLayout(), and
 * only the shrink path returns true.
 */
package unnamed;

import net.appkraft.parallax.OnOverScrollByListener;
import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewOverScrollListener implements OnOverScrollByListener {
    final ParallaxScrollView view;

    public ParallaxScrollViewOverScrollListener(ParallaxScrollView view) {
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

        // Uses <=, so shrinking still works when a's height equals b.
        if (ParallaxScrollView.a(view).getHeight() <= ParallaxScrollView.b(view)
                && isTouchEvent) {

            if (deltaY < 0) {

                // pulling down stretches the header, at most to its maximum height
                if (ParallaxScrollView.a(view).getHeight() - (deltaY / 2) >= ParallaxScrollView.c(view)) {
                    // Example: height 300, b 320, deltaY -60 gives a target of 330, so the height
                    // becomes 320.
                    ParallaxScrollView.a(view).getLayoutParams().height = ParallaxScrollView.a(view).getHeight()
                            - (deltaY / 2) < ParallaxScrollView.b(view)
                            ? ParallaxScrollView.a(view).getHeight() - (deltaY / 2)
                            : ParallaxScrollView.b(view);

                    ParallaxScrollView.a(view).requestLayout();
                }

            } else {

                // scrolling back shrinks the header, at least to its base height
                if (ParallaxScrollView.a(view).getHeight() > ParallaxScrollView.c(view)) {

                    // Example: c 250, height 280, deltaY 20 gives 260; deltaY 50 would give 230
                    // and is raised to 250.
                    ParallaxScrollView.a(view).getLayoutParams().height = ParallaxScrollView.a(view).getHeight() - deltaY
                            > ParallaxScrollView.c(view)
                            ? ParallaxScrollView.a(view).getHeight() - deltaY
                            : ParallaxScrollView.c(view);
                    ParallaxScrollView.a(view).requestLayout();

                    // Even deltaY 0 returns true here while the height is above c(view), although
                    // nothing changes.
                    return true;
                }

            }
        }
        return false;
    }
}
