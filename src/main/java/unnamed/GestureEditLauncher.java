/*
 * Opens GestureEditActivity from verification, marking the intent with Y so the editor returns
 * result 1000 on success, and waits for the result under request code 1.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.gesturelock.GestureEditActivity;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;

public class GestureEditLauncher implements Runnable {
    final GestureVerifyActivity activity;

    public GestureEditLauncher(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.startActivityForResult(new Intent(this.activity, GestureEditActivity.class).putExtra("com.tormenex.licai.gesturelock.GestureEditActivity.EXTRA_FROM_VERIFY", "Y"), 1);
    }
}
