/*
 * Resets the resend-code UI once a countdown has run out. It removes the pending resend tick,
 * re-enables the phone field, restores the button's label and visibility, hides the resend hint
 * and reports the code error message.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.LoginActivity;

public class CountdownFinishedRunnable implements Runnable {

    final LoginActivity activity;

    public CountdownFinishedRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The resend tick is posted on this same button by CountdownStartRunnable, so removing it
        // here keeps it from firing again after the reset.
        LoginActivity.getAQuery(activity).id(R.id.login_bt_getnumber).getView().removeCallbacks(LoginActivity.getResendCountdownTask(activity));
        LoginActivity.getAQuery(activity).id(R.id.login_et_phonenumber1).enabled(true);
        LoginActivity.getAQuery(activity).id(R.id.login_bt_getnumber).text(R.string.sec60);
        LoginActivity.getAQuery(activity).id(R.id.login_bt_getnumber).visibility(View.VISIBLE);
        LoginActivity.getAQuery(activity).id(R.id.login_tv_hint_reSendCode).visibility(View.GONE);
        activity.fail(activity.getString(R.string.phone_code_error));
    }
}
