/*
 * Restores the confirm screen's buttons whenever the dialog it listens to closes, undoing the
 * disabling done just before that dialog was shown.
 */
package unnamed;

import android.content.DialogInterface;

import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmDismissListener implements DialogInterface.OnDismissListener {
    final AssignConfirmActivity activity;

    public AssignConfirmDismissListener(AssignConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AssignConfirmActivity.dispatchSetButtonsEnabled(activity, true);
    }
}
