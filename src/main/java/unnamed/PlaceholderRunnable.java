/*
 * Runnable holding a login activity reference whose run method performs no action.
 */
package unnamed;

import com.tormenex.licai.ui.account.LoginActivity;

public class PlaceholderRunnable implements Runnable {

    final LoginActivity activity;

    public PlaceholderRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
