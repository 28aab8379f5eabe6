/*
 * Resets a gesture drawing view. It empties the entered code and the drawn pairs, calls
 * triggerRedraw, puts every point back to state 0, and invalidates the view so the cleared state
 * is painted.
 */
package unnamed;

import com.tormenex.licai.gesturelock.GestureDrawline;
import com.tormenex.licai.gesturelock.GesturePoint;

import java.util.List;

public final class GestureClearTask implements Runnable {
    final GestureDrawline drawline;

    public GestureClearTask(GestureDrawline drawline) {
        this.drawline = drawline;
    }

    public void run() {
        GestureDrawline.setInputCode(this.drawline, new StringBuilder());
        GestureDrawline.getDrawnPairs(this.drawline).clear();
        GestureDrawline.triggerRedraw(this.drawline);
        for (GesturePoint point : (List<GesturePoint>) GestureDrawline.getPoints(this.drawline)) {
            point.setPointState(0);
        }
        this.drawline.invalidate();
    }
}
