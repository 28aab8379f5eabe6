/*
 * Acts only at the end of the intro animation: the menu's arc layout is made visible, then a
 * runnable is posted to the menu's queue.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.tormenex.licai.animation.ArcMenu;

/**
 * When the centre image has faded in, the arc is shown and opened.
 */
public class MenuIntroListener implements Animation.AnimationListener {
    final ArcMenu menu;

    public MenuIntroListener(ArcMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ArcMenu.getArcLayoutOf(menu).setVisibility(View.VISIBLE);
        // Posting runs the switch later on the menu's thread, after the visibility change above.
        menu.post(new ArcMenuSwitchRunnable(this));
    }
}
