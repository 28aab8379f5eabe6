/*
 * Starts the send-code countdown by setting the activity's counter to 60 and posting the
 * activity's countdown runnable on the send button to run after 1000 ms.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;

public class CountdownStartRunnable2 implements Runnable {
    final PasswordLoginSetActivity activity;
    
    public CountdownStartRunnable2(final PasswordLoginSetActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        PasswordLoginSetActivity.setCountdown(this.activity, 60);
        PasswordLoginSetActivity.getQuery(this.activity).id(R.id.password_login_set_send_code).getView().postDelayed(PasswordLoginSetActivity.getCountdownRunnable(this.activity), 1000L);
    }
}
