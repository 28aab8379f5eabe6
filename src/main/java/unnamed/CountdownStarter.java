/*
 * Starts the resend countdown on the forgot-password screen. It sets the counter to 60, then posts
 * the activity's countdown runnable to the verify-code label's view so that it runs one second
 * later.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.ForgetPasswordActivity;

public class CountdownStarter implements Runnable
{
    final ForgetPasswordActivity activity;

    public CountdownStarter(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        ForgetPasswordActivity.setCountdown(this.activity, 60);
        ForgetPasswordActivity.getQuery(this.activity).id(R.id.reset_pwd_get_verify_code_text).getView().postDelayed(ForgetPasswordActivity.getCountdownTask(this.activity), 1000L);
    }
}
