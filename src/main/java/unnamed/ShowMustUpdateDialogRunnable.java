/*
 * Shows the activity's update dialog in must-update mode, setting the flag before show so the
 * dialog opens already marked mandatory.
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;

public class ShowMustUpdateDialogRunnable implements Runnable {
    final MainActivity activity;

    public ShowMustUpdateDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDaiUpdateDialog.setMustUpdate(true);
        this.activity.mDaiUpdateDialog.setMustUpdate(true);
        this.activity.mDaiUpdateDialog.show();
    }
}
