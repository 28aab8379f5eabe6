/*
 * Starts the phone-change code countdown. It sets the activity's counter to 60 and posts the first
 * tick one second later.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;

public class ModifyPhoneStartCountdownRunnable implements Runnable {

    final ModifyPhoneActivity activity;

    public ModifyPhoneStartCountdownRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The count must be set before the post, so the first tick, a second later, shows 60s.
        ModifyPhoneActivity.setCountdown(activity, 60);
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label).getView().postDelayed(ModifyPhoneActivity.getCountdownTask(activity), 1000);
    }
}
