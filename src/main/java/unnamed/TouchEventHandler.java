/*
 * Single-method callback that receives a MotionEvent; the parallax list touch handlers implement
 * it.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchEventHandler {
    void handleTouch(MotionEvent event);
}
