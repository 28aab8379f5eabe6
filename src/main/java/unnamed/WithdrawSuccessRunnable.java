/*
 * Dismisses the progress dialog, then starts the success screen with three extras read from string
 * resources: title, type and description.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

/**
 * A withdrawal taken: the success screen opens and the withdraw screen closes.
 */
public class WithdrawSuccessRunnable implements Runnable {
    final ApplyCashActivity activity;

    public WithdrawSuccessRunnable(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void run() {
        // Dismissed first so the dialog does not stay attached to a screen that finishes below.
        ApplyCashActivity.getProgressDialog(activity).dismiss();
        Intent intent = new Intent(activity, SuccessedActivity.class);
        intent.putExtra(SuccessedActivity.EXTRA_SUCCESSED_TITILE, activity.getString(R.string.apply_cash_successed_title));
        intent.putExtra(SuccessedActivity.EXTRA_SUCCESSED_TYPE, activity.getString(R.string.apply_cash_successed));
        intent.putExtra(SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION, activity.getString(R.string.apply_cash_successed_tip));
        activity.startActivity(intent);
        // Finishing removes the withdraw screen from the back stack, so going back from the
        // success screen skips it.
        activity.finish();
    }
}
