/*
 * Runnable that marks the activity's update dialog as a mandatory update and then shows it. The
 * flag is set before show, so the dialog opens in that mode.
 */
package unnamed;

import com.tormenex.licai.ui.account.HBBenefitsActivity;

public class ShowMustUpdateDialogRunnable2 implements Runnable {
    final HBBenefitsActivity activity;
    
    public ShowMustUpdateDialogRunnable2(HBBenefitsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        HBBenefitsActivity.getUpdateDialog(activity).setMustUpdate(true);
        HBBenefitsActivity.getUpdateDialog(activity).setMustUpdate(true);
        HBBenefitsActivity.getUpdateDialog(activity).show();
    }
}
