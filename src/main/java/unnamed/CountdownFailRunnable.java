/*
 * Puts the send-code controls of PasswordLoginSetActivity back into their idle state after a
 * failed attempt, then shows the failure message resolved against the activity's mContext.
 */
package unnamed;

import android.view.View;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;

public class CountdownFailRunnable implements Runnable {
    final Result result;
    final PasswordLoginSetActivity activity;
    
    public CountdownFailRunnable(final PasswordLoginSetActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        // The send button gets the reset label and becomes visible again while the progress
        // indicator is hidden, and the next button is re-enabled, so the user can act again.
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).text(R.string.password_login_set_reset);
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_countdown_progress).visibility(View.GONE);
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).visibility(View.VISIBLE);
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_first_next).enabled(true);
        // Removing any queued countdown runnable keeps a pending tick from later overwriting the
        // label that was just reset.
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).getView().removeCallbacks(PasswordLoginSetActivity.getCountdownRunnable(this.activity));
        this.activity.fail(this.result.getMsg(this.activity.mContext));
    }
}
