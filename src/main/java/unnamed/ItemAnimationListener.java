package unnamed;

import android.view.animation.Animation;

import com.tormenex.licai.animation.ArcLayout;

/**
 * Listens to one child's animation; when the last one ends, the arc ends all child animations.
 */
public class ItemAnimationListener implements Animation.AnimationListener {
    final ArcLayout arcLayout;
    final boolean isLast;

    public ItemAnimationListener(ArcLayout arcLayout, boolean isLast) {
        this.arcLayout = arcLayout;
        this.isLast = isLast;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (isLast) {
            arcLayout.postDelayed(new ArcLayoutRunnable(this), 0);
        }
    }
}
