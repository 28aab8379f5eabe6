/*
 * Runnable for a successful unbind: hides the progress dialog, shows the localized success
 * message, and closes the screen with finish.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.UnbindCardActivity;

public class UnbindCardSuccess implements Runnable {
    final UnbindCardActivity activity;

    public UnbindCardSuccess(UnbindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showDialog(false);
        activity.success(R.string.ui_label_success);
        activity.finish();
    }
}
