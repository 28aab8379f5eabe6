/*
 * Handles the two answers of an alert-user dialog for a BaseFragmentActivity. Cancel acts as a
 * back press; agree records the notice and then initializes the activity.
 */
package unnamed;

import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.ui.AlertUserDialog.AlertUserDialogInterface;
import com.tormenex.licai.utils.NonPaySQLiteUtils;

public class BaseFragmentActivityAlertListener implements AlertUserDialogInterface {
    final BaseFragmentActivity activity;

    public BaseFragmentActivityAlertListener(BaseFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void cancel() {
        activity.onBackPressed();
    }

    @Override
    public void agree() {
        // The notice flag is stored as "Y" before initialization runs, passing null as the first
        // argument.
        NonPaySQLiteUtils.getInstance(activity.mContext).setNoticed(null, "Y");
        BaseFragmentActivity.initializeFrom(activity);
    }
}
