/*
 * Reacts to the results of gesture verification. On success it clears the drawing, then finishes.
 * It opens MainActivity first only when the screen was started with the from-main extra, passing
 * along the update entity if one was supplied. On failure it tells too-short input apart from a
 * wrong code: only a wrong code counts against the remaining tries, and running out locks the
 * screen and shows the forgot-password option.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.AnimationUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.GestureDrawline.GestureCallBack;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.ui.MainActivity;

public class GestureVerifyCallback implements GestureCallBack {
    final GestureVerifyActivity activity;

    public GestureVerifyCallback(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty: verification reports only through checkedSuccess and checkedFail.
     */
    public void onGestureCodeInput(String inputCode) {
    }

    public void checkedSuccess() {
        GestureVerifyActivity.getDrawline(this.activity).clearDrawlineState(0);
        // Without the from-main extra the screen just finishes and returns to whatever launched
        // it.
        if (this.activity.getIntent().hasExtra("com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN")) {
            if (this.activity.getIntent().hasExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY")) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class).putExtra("com.tormenex.licai.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true).putExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY", this.activity.getIntent().getSerializableExtra("com.tormenex.licai.ui.MainActivity.EXTRA_UPDATEENTITY")));
            } else {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            }
        }
        this.activity.finish();
    }

    public void checkedFail(String inputCode) {
        // Fewer than four characters, or none, is treated as an input error, not as a failed
        // attempt.
        if (TextUtils.isEmpty(inputCode) || inputCode.length() < 4) {
            GestureVerifyActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_leastfor));
            GestureVerifyActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
            GestureVerifyActivity.getDrawline(this.activity).clearDrawlineState(0);
        } else {
            GestureVerifyActivity.getDrawline(this.activity).clearDrawlines();
            GestureVerifyActivity.getDrawline(this.activity).clearDrawlineState(1000);
            GestureVerifyActivity.countFailure(this.activity);
            // The count is read after countFailure, so the failure that reaches zero is the one
            // that triggers the lock.
            if (GestureVerifyActivity.getRemainingTries(this.activity) <= 0) {
                GestureVerifyActivity.lockUntilReset(this.activity);
                GestureVerifyActivity.showForgotPassword(this.activity);
            }
            // The tip shows the remaining count as read again after the failure was recorded, and
            // this happens after a lockout too.
            GestureVerifyActivity.getTipView(this.activity).setText(String.format(this.activity.getString(R.string.gustrue_password_error), new Object[]{String.valueOf(GestureVerifyActivity.getRemainingTries(this.activity))}));
            GestureVerifyActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
        }
        // Both branches end by making the tip visible and shaking it.
        GestureVerifyActivity.getTipView(this.activity).setVisibility(View.VISIBLE);
        GestureVerifyActivity.getTipView(this.activity).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.shake));
    }
}
