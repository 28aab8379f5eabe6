/*
 * On finger lift, when a(view) is at least c(view) tall, starts a 300 ms
 * ParallaxListView$ResetAnimimation built from the list view, a(view) and c(view). Unlike
 * ParallaxListViewBackTouchHandler it makes no onRefresh call.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.ParallaxListView;
import net.appkraft.parallax.ParallaxListView$ResetAnimimation;

public class ParallaxListViewResetTouchHandler implements TouchEventHandler {
    final ParallaxListView view;

    public ParallaxListViewResetTouchHandler(ParallaxListView view) {
        this.view = view;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        // c - 1 < height is the integer form of height >= c, so a height equal to c(view) also
        // animates.
        if (event.getAction() == MotionEvent.ACTION_UP
                && ParallaxListView.c(view) - 1 < ParallaxListView.a(view).getHeight()) {
            ParallaxListView$ResetAnimimation animation = new ParallaxListView$ResetAnimimation(view, ParallaxListView.a(view), ParallaxListView.c(view));
            animation.setDuration(300);
            ParallaxListView.a(view).startAnimation(animation);
        }
    }
}
