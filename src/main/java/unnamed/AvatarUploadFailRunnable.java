/*
 * Posted after a failed avatar upload, it dismisses the main activity's loading dialog and then
 * shows the Result's message, resolved with the activity's context, through the activity's fail
 * display.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MainActivity;

public class AvatarUploadFailRunnable implements Runnable {
    final MainActivity activity;
    final Result result;

    public AvatarUploadFailRunnable(MainActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        MainActivity.getLoadingDialog(this.activity).dismiss();
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
