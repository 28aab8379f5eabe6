/*
 * Runs one tick of the send-code countdown on PasswordLoginSetActivity. It shows the current count
 * on the send button and, while the count is not zero, calls decrementCountdown with 1 and reposts
 * the activity's countdown runnable one second later. The ticks chain themselves this way.
 */
package unnamed;

import android.view.View;
import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;

public class CountdownTickRunnable implements Runnable {
    final PasswordLoginSetActivity activity;
    
    public CountdownTickRunnable(final PasswordLoginSetActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // A count of 60 shows as "60s". The progress indicator is hidden on every tick.
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).text(PasswordLoginSetActivity.getCountdown(this.activity) + "s");
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_countdown_progress).visibility(View.GONE);
        // At zero there is no repost, and any queued copy is removed, which ends the chain. The
        // next button is re-enabled and the label is replaced by the reset text.
        if (PasswordLoginSetActivity.getCountdown(this.activity) == 0) {
            PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).getView().removeCallbacks(PasswordLoginSetActivity.getCountdownRunnable(this.activity));
            PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_first_next).enabled(true);
            PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).text(R.string.password_login_set_reset);
        }
        else {
            PasswordLoginSetActivity.decrementCountdown(this.activity, 1);
            PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).getView().postDelayed(PasswordLoginSetActivity.getCountdownRunnable(this.activity), 1000L);
        }
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).visibility(View.VISIBLE);
    }
}
