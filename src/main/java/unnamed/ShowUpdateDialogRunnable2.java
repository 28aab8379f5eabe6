/*
 * Runnable that clears the must-update flag on the activity's update dialog before showing it, so
 * the update is offered as optional.
 */
package unnamed;

import com.tormenex.licai.ui.account.HBBenefitsActivity;

public class ShowUpdateDialogRunnable2 implements Runnable {
    final HBBenefitsActivity activity;
    
    public ShowUpdateDialogRunnable2(HBBenefitsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        HBBenefitsActivity.getUpdateDialog(activity).setMustUpdate(false);
        HBBenefitsActivity.getUpdateDialog(activity).show();
    }
}
