/*
 * Gesture listener that records on its SwipeMenuLayout whether the current touch became a
 * qualifying horizontal fling. The flag is cleared on every down event and set only when a fling
 * passes both the distance test and the velocity test.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.tormenex.licai.ui.mall.swipemenulistview.SwipeMenuLayout;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SwipeMenuLayout layout;

    public SwipeGestureListener(SwipeMenuLayout layout) {
        this.layout = layout;
    }

    public boolean onDown(MotionEvent e) {
        // The flag is reset at the start of each touch so a fling from an earlier gesture does not
        // carry over.
        SwipeMenuLayout.setFling(layout, false);
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Fling requires a horizontal travel greater than the layout's minimum distance and an x
        // velocity below its maximum. For example, with a minimum of 100, a travel of 150 passes
        // the distance test.
        if ((Math.abs(e1.getX() - e2.getX()) > SwipeMenuLayout.getMinFlingDistance(layout)) && (velocityX < SwipeMenuLayout.getMaxVelocityX(layout))) {
            SwipeMenuLayout.setFling(layout, true);
        }
        // The result of the base class is returned, so recording the fling does not claim the
        // event.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
