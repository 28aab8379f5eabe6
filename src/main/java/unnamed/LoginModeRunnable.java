/*
 * Shows the login form that matches the activity's current login mode: 1 is the dynamic-code form,
 * 2 the static-code form and 3 the password form. Any other value leaves the screen unchanged.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoginActivity;

public class LoginModeRunnable implements Runnable {

	final LoginActivity activity;

    public LoginModeRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
		switch (LoginActivity.getLoginMode(activity)) {
		case 1:
			LoginActivity.showDynamicCodeLogin(activity);
			break;
		case 2:
			LoginActivity.showStaticCodeLogin(activity);
			break;
		case 3:
			LoginActivity.showPasswordLogin(activity);
			break;
		default:
			break;
		}
	}
}
