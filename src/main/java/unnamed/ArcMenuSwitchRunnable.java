/*
 * When run, looks up the arc layout of the owning listener's menu and switches its state, passing
 * true.
 */
package unnamed;

import com.tormenex.licai.animation.ArcMenu;

class ArcMenuSwitchRunnable implements Runnable{
    final MenuIntroListener owner;

    ArcMenuSwitchRunnable(MenuIntroListener owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        ArcMenu.getArcLayoutOf(owner.menu).switchState(true);
    }
}
