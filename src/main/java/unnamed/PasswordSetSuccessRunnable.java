/*
 * Shows the Result's message as a success, then finishes the activity with result code -1, which
 * is Android's RESULT_OK, so a caller that started it for a result receives OK.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;

public class PasswordSetSuccessRunnable implements Runnable {
    final Result result;
    final BaseActivity activity;
    
    public PasswordSetSuccessRunnable(final BaseActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.activity.success(this.result.getMsg(this.activity));
        new Intent();
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
