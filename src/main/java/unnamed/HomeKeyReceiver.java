/*
 * Receives close-system-dialogs broadcasts and passes their reason extra to the HomeWatcher's
 * listener: homekey calls onHomePressed and recentapps calls onHomeLongPressed. Other actions and
 * a missing reason do nothing. A non-null reason is logged even when no listener is set.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tormenex.licai.gesturelock.HomeWatcher;
import com.tormenex.licai.utils.Log;

public class HomeKeyReceiver extends BroadcastReceiver {
    final String globalActionsValue;
    final String homeKeyValue;
    final String recentAppsValue;
    final String reasonKey;
    final HomeWatcher watcher;

    public HomeKeyReceiver(HomeWatcher watcher) {
        this.watcher = watcher;
        this.reasonKey = "reason";
        this.globalActionsValue = "globalactions";
        this.recentAppsValue = "recentapps";
        this.homeKeyValue = "homekey";
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            String reason = intent.getStringExtra(this.reasonKey);
            if (reason != null) {
                Log.e("jdoe", "action:" + action + ",reason:" + reason);
                if (HomeWatcher.getHomeListener(this.watcher) != null) {
                    // Any other reason, including the stored globalactions value, triggers no
                    // callback.
                    if (reason.equals(this.homeKeyValue)) {
                        HomeWatcher.getHomeListener(this.watcher).onHomePressed();
                    } else if (reason.equals(this.recentAppsValue)) {
                        HomeWatcher.getHomeListener(this.watcher).onHomeLongPressed();
                    }
                }
            }
        }
    }
}
