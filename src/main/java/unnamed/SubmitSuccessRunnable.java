/*
 * Shows a success message, then finishes the activity, which closes the shortcut settings screen.
 */
package unnamed;

import com.tormenex.licai.ui.account.SetFastItemActivity;

public class SubmitSuccessRunnable implements Runnable {

    final SetFastItemActivity activity;

    public SubmitSuccessRunnable(SetFastItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.success("提交成功!");
        activity.finish();
    }
}
