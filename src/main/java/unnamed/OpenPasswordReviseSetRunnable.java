/*
 * Opens PasswordReviseSetActivity from PasswordReviseGetBackActivity for a result under request
 * code 1001, so the outcome returns to that activity's onActivityResult tagged with that code.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.ui.account.PasswordReviseGetBackActivity;
import com.tormenex.licai.ui.account.PasswordReviseSetActivity;

public class OpenPasswordReviseSetRunnable implements Runnable {
    final PasswordReviseGetBackActivity activity;

    public OpenPasswordReviseSetRunnable(final PasswordReviseGetBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.startActivityForResult(new Intent(this.activity,
                PasswordReviseSetActivity.class), 1001);
    }
}
