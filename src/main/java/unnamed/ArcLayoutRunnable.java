/*
 * Runnable that, when run, finishes any pending layout animations of the arc layout held by its
 * owning listener.
 */
package unnamed;

import com.tormenex.licai.animation.ArcLayout;

class ArcLayoutRunnable implements Runnable {
    final ItemAnimationListener owner;

    ArcLayoutRunnable(ItemAnimationListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        ArcLayout.finishLayoutAnimations(owner.arcLayout);
    }
}
