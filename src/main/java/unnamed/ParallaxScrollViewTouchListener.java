/*
 * On finger lift, when a(view) is at least c(view) tall (c - 1 < height for integers), starts a
 * 300 ms BackAnimimation on a(view) with c(view) and false. Other actions and shorter heights are
 * ignored.
 */
package unnamed;

import android.view.MotionEvent;

import net.appkraft.parallax.BackAnimimation;
import net.appkraft.parallax.OnTouchEventListener;
import net.appkraft.parallax.ParallaxScrollView;

public class ParallaxScrollViewTouchListener implements OnTouchEventListener {
    final ParallaxScrollView view;

    public ParallaxScrollViewTouchListener(ParallaxScrollView view) {
        this.view = view;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP
                && ParallaxScrollView.c(view) - 1 < ParallaxScrollView.a(view).getHeight()) {
            BackAnimimation animation = new BackAnimimation(ParallaxScrollView.a(view), ParallaxScrollView.c(view), false);
            animation.setDuration(300);
            ParallaxScrollView.a(view).startAnimation(animation);
        }
    }
}
