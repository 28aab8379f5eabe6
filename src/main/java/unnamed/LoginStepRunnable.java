/*
 * Runnable that calls performNextStep on the login activity, so that step can be posted or handed
 * on as a Runnable.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoginActivity;

public class LoginStepRunnable implements Runnable {

    final LoginActivity activity;

    public LoginStepRunnable(LoginActivity activity) {
        this.activity = activity;
    }



    @Override
    public void run() {
        LoginActivity.performNextStep(activity);
    }
}
