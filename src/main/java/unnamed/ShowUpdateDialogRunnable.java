/*
 * Shows the activity's update dialog with must-update cleared, so a dialog left in must-update
 * mode by an earlier showing is reset first.
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;

public class ShowUpdateDialogRunnable implements Runnable {
    final MainActivity activity;

    public ShowUpdateDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDaiUpdateDialog.setMustUpdate(false);
        this.activity.mDaiUpdateDialog.show();
    }
}
