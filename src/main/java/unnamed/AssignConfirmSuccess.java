/*
 * Finishes a successful assignment on the confirm screen: closes the progress dialog, marks the
 * activity result OK for the caller, opens the success page, then leaves through onBackPressed.
 */
package unnamed;

import android.app.Activity;

import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmSuccess implements Runnable {
    final AssignConfirmActivity activity;

    public AssignConfirmSuccess(AssignConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AssignConfirmActivity.getProgressDialog(activity).dismiss();
        activity.setResult(Activity.RESULT_OK);
        AssignConfirmActivity.dispatchOpenSuccess(activity);
        activity.onBackPressed();
    }
}
