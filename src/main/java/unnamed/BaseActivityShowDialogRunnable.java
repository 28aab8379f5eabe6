/*
 * When run, fetches the activity's confirm dialog through a static accessor and shows it, so the
 * showing can be posted to run later.
 */
package unnamed;

import com.tormenex.licai.base.BaseActivity;

public class BaseActivityShowDialogRunnable implements Runnable {
    final BaseActivity activity;

    public BaseActivityShowDialogRunnable(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        BaseActivity.getConfirmDialog(activity).show();
    }
}
