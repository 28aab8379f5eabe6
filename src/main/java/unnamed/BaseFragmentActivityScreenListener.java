/*
 * Screen-state listener for a BaseFragmentActivity. Only a change to screen-on starts the
 * activity's background check through a static helper. Screen-off changes do nothing.
 */
package unnamed;

import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.resever.ScreenObserver.ScreenStateListener;

public class BaseFragmentActivityScreenListener implements ScreenStateListener {
    final BaseFragmentActivity activity;

    public BaseFragmentActivityScreenListener(BaseFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScreenStateChange(boolean on) {
        if (on) {
            BaseFragmentActivity.runCheckBackground(activity);
        }
    }
}
