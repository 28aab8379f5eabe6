/*
 * Drives the setting of a new gesture password in two passes, with the activity's first-step flag
 * marking the current pass. A code that fails checkCodeValid shows a minimum-length tip. The first
 * valid code is stored, shown in the indicator, and the user is asked to draw again. A matching
 * second code saves the password, turns the lock on and finishes with a result. A different second
 * code shows a shaking mismatch tip.
 */
package unnamed;

import android.view.View;
import android.content.Intent;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.gesturelock.GestureDrawline.GestureCallBack;
import com.tormenex.licai.gesturelock.GestureEditActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class GestureEditCallback implements GestureCallBack {
    final GestureEditActivity activity;

    public GestureEditCallback(GestureEditActivity activity) {
        this.activity = activity;
    }

    public void onGestureCodeInput(String inputCode) {
        // An invalid code does not change the step, so a short attempt on either pass just prompts
        // again.
        if (!GestureEditActivity.checkCodeValid(this.activity, inputCode)) {
            GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_leastfor));
            GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
            GestureEditActivity.getContentView(this.activity).clearDrawlineState(0);
        } else if (GestureEditActivity.isFirstStep(this.activity)) {
            GestureEditActivity.setFirstCode(this.activity, inputCode);
            GestureEditActivity.updateIndicatorPath(this.activity, GestureEditActivity.getFirstCode(this.activity));
            GestureEditActivity.getContentView(this.activity).clearDrawlineState(0);
            // The forget view is relabelled with the reset-gesture text and made tappable once a
            // first code exists.
            GestureEditActivity.getForgetView(this.activity).setVisibility(View.VISIBLE);
            GestureEditActivity.getForgetView(this.activity).setClickable(true);
            GestureEditActivity.getForgetView(this.activity).setText(this.activity.getString(R.string.reset_gesture_code));
            GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.canvas_again));
            GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gestrue_yellow_line));
            GestureEditActivity.setFirstStep(this.activity, false);
        } else if (inputCode.equals(GestureEditActivity.getFirstCode(this.activity))) {
            Toast.makeText(this.activity, this.activity.getString(R.string.password_opened), 0).show();
            GestureEditActivity.getContentView(this.activity).clearDrawlineState(0);
            // The saved value is the first code, which equals inputCode at this point.
            SharedPreferencesUtil.saveGesturePassword(this.activity, GestureEditActivity.getFirstCode(this.activity));
            SharedPreferencesUtil.saveIsLocked(this.activity, true);
            // GestureEditLauncher sets this extra to Y when editing starts from verification. That
            // caller gets result 1000, and any other caller gets -1.
            if (TextUtils.isEmpty(this.activity.getIntent().getStringExtra("com.tormenex.licai.gesturelock.GestureEditActivity.EXTRA_FROM_VERIFY"))) {
                this.activity.setResult(-1);
            } else {
                this.activity.setResult(1000, new Intent());
            }
            this.activity.finish();
            GestureEditActivity.setFirstStep(this.activity, false);
        } else {
            GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_not_same));
            GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
            Animation anim = AnimationUtils.loadAnimation(this.activity, R.anim.shake);
            GestureEditActivity.getTipView(this.activity).startAnimation(anim);
            // A mismatch keeps the first code and stays on the second pass, so only the
            // confirmation has to be redrawn.
            GestureEditActivity.getContentView(this.activity).clearDrawlines();
            GestureEditActivity.getContentView(this.activity).clearDrawlineState(1000);
        }
    }

    /**
     * Empty: this flow reacts only through onGestureCodeInput.
     */
    public void checkedSuccess() {
    }

    public void checkedFail(String inputCode) {
    }
}
