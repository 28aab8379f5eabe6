/*
 * Runs one tick of the verification-code countdown. It reposts itself on the countdown view every
 * second until the activity's counter reaches zero, then re-enables the inputs and restores the
 * prompt label.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.BindingMobileActivity;
import com.tormenex.licai.utils.Log;

public class CountdownRunnable implements Runnable {
	final BindingMobileActivity activity;

	public CountdownRunnable(BindingMobileActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Log.d("BindingMobileActivity", "mRefreshRunnable run : ");
		BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).text(BindingMobileActivity.getCountdown(activity) + "s");
		BindingMobileActivity.getQuery(activity).id(R.id.iv_forget_pw_voice).visibility(View.GONE);
		// Starting from 60, the ticks show 60s down to 1s. The tick that reaches 0 briefly sets 0s
		// and then replaces it with the prompt text, so the runnable runs 61 times in all.
		if (BindingMobileActivity.getCountdown(activity) == 0) {
			BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).getView()
					.removeCallbacks(BindingMobileActivity.getCountdownRunnable(activity));
			BindingMobileActivity.getQuery(activity).id(R.id.et_auth_idcard).enabled(true);
			BindingMobileActivity.getQuery(activity).id(R.id.et_binding_mobile).enabled(true);
			BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).text(R.string.obtain_verify_code);
		} else {
			// The counter is decremented after it is displayed, so each tick shows the value that
			// was set before that tick ran.
			BindingMobileActivity.decreaseCountdown(activity, 1);
			BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).getView()
					.postDelayed(BindingMobileActivity.getCountdownRunnable(activity), 1000);
		}
		BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).visibility(View.VISIBLE);
	}
}
