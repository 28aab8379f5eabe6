/*
 * Update callback that shows a downloading progress dialog before an update and dismisses it
 * afterwards.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HBUpdateDialog.UpdateCallBack;
import com.tormenex.licai.ui.account.HBBenefitsActivity;

public class UpdateProgressCallback implements UpdateCallBack {
    final HBBenefitsActivity activity;
    
    public UpdateProgressCallback(HBBenefitsActivity activity) {
        this.activity = activity;
    }
    
    public void updateBefore(boolean mustUpdate) {
        // Only a mandatory update makes the dialog non-cancelable; an optional one leaves its
        // cancelable setting as it was.
        if (mustUpdate){
            HBBenefitsActivity.getProgressDialog(activity).setCancelable(false);
        }
        HBBenefitsActivity.getProgressDialog(activity).setmMessage(
                activity.getString(R.string.hb_downloading));
        HBBenefitsActivity.getProgressDialog(activity).show();
    }

    public void updateAfter() {
        HBBenefitsActivity.getProgressDialog(activity).dismiss();
    }
}
