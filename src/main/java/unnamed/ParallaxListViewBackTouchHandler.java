/*
 * On finger lift, starts a 300 ms BackAnimimation on a(view) with c(view) when a(view) is at least
 * c(view) tall. It then calls onRefresh on e(view) when d(view) is true and e(view) is set.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.BackAnimimation;
import net.appkraft.parallax.ParallaxListView;

public class ParallaxListViewBackTouchHandler implements TouchEventHandler {
    final ParallaxListView view;

    public ParallaxListViewBackTouchHandler(ParallaxListView view) {
        this.view = view;
    }

    @Override
    public void handleTouch(MotionEvent event) {
        // For integers c - 1 < height equals height >= c; with c 200 a height of 200 passes (199 <
        // 200) and 199 does not.
        if (event.getAction() == MotionEvent.ACTION_UP
                && ParallaxListView.c(view) - 1 < ParallaxListView.a(view).getHeight()) {
            BackAnimimation animation = new BackAnimimation(ParallaxListView.a(view), ParallaxListView.c(view), false);
            animation.setDuration(300);
            ParallaxListView.a(view).startAnimation(animation);

            if (ParallaxListView.d(view) && ParallaxListView.e(view) != null) {
                ParallaxListView.e(view).onRefresh();
            }
        }
    }
}
