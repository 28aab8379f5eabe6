/*
 * Runnable bound to a login activity whose run method does nothing when invoked.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoginActivity;

public class IdleRunnable implements Runnable {

    final LoginActivity activity;

    public IdleRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
