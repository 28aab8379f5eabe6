/*
 * Sets the submitting flag of PasswordReviseActivity to true, closes its progress dialog and opens
 * PasswordReviseSetActivity for a result under request code 1000.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.ui.account.PasswordReviseActivity;
import com.tormenex.licai.ui.account.PasswordReviseSetActivity;

public class PasswordReviseAllowedRunnable implements Runnable {
    final PasswordReviseActivity activity;
    
    public PasswordReviseAllowedRunnable(final PasswordReviseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        PasswordReviseActivity.setSubmitting(this.activity, true);
        PasswordReviseActivity.getProgressDialog(this.activity).dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PasswordReviseSetActivity.class), 1000);
    }
}
