/*
 * Bridges the apply-cash dialog's commit callback to the activity: when the user commits in the
 * dialog, ApplyCashActivity.onApplyConfirmed runs for the held activity.
 */
package unnamed;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.views.ApplyCashDialog.ApplyDialogInterface;

public class ApplyDialogCommitListener implements ApplyDialogInterface {
    final ApplyCashActivity activity;

    public ApplyDialogCommitListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void commit() {
        ApplyCashActivity.onApplyConfirmed(activity);
    }
}
