package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.GestureEditActivity;
import com.tormenex.licai.ui.account.SecuritySettingActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * After the login password checks out: the modify link and a lock that is off open the edit
 * screen; a lock that is on is turned off.
 */
public class VerifyFinishedRunnable implements Runnable {
    final SecuritySettingActivity activity;

    public VerifyFinishedRunnable(SecuritySettingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (SecuritySettingActivity.isUnlockFlag(this.activity) || !SharedPreferencesUtil.isLocked(this.activity)) {
            this.activity.startActivityForResult(new Intent(this.activity, GestureEditActivity.class), GestureEditActivity.REQUEST_CODE_GESTURE_EDIT);
            return;
        }
        SharedPreferencesUtil.saveIsLocked(this.activity, false);
        SecuritySettingActivity.getLockIcon(this.activity).setSelected(false);
        SecuritySettingActivity.getQuery(this.activity).id(R.id.lock_desc_tv).visibility(View.GONE)
                .id(R.id.unlock_tv).visibility(View.GONE).id(R.id.unlock_line).visibility(View.GONE);
    }
}
