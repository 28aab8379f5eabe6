/*
 * Screen-state listener for a BaseActivity. Only a change to screen-on runs the activity's
 * app-state handling through a static helper. A screen-off change is ignored.
 */
package unnamed;

import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.resever.ScreenObserver.ScreenStateListener;

public class BaseActivityScreenListener implements ScreenStateListener {
    final BaseActivity activity;

    public BaseActivityScreenListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onScreenStateChange(boolean on) {
        if (on) {
            BaseActivity.handleAppStateChange(activity);
        }
    }
}
