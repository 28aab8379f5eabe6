/*
 * Quintic ease-out curve (t−1)^5 + 1, which maps 0 to 0, 1 to 1 and 0.5 to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public float getInterpolation(final float interpolatedTime) {
        final float temp = interpolatedTime - 1.0f;
        return temp * (temp * temp * temp * temp) + 1.0f;
    }
}
