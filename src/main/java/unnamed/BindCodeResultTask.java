/*
 * Resets the mobile binding screen for a failed Result: it puts the prompt text back on the
 * countdown label and makes it visible, hides the voice icon, re-enables both inputs and shows the
 * failure message.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.BindingMobileActivity;

public class BindCodeResultTask implements Runnable {
	final BindingMobileActivity activity;
	final Result result;

	public BindCodeResultTask(BindingMobileActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).text(R.string.obtain_verify_code);
		BindingMobileActivity.getQuery(activity).id(R.id.iv_forget_pw_voice).visibility(View.GONE);
		BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).visibility(View.VISIBLE);
		// Removing the pending CountdownRunnable stops it from reposting itself and overwriting
		// the restored prompt with a seconds value on its next tick.
		BindingMobileActivity.getQuery(activity).id(R.id.tv_countdown).getView()
				.removeCallbacks(BindingMobileActivity.getCountdownRunnable(activity));
		BindingMobileActivity.getQuery(activity).id(R.id.et_auth_idcard).enabled(true);
		BindingMobileActivity.getQuery(activity).id(R.id.et_binding_mobile).enabled(true);
		activity.fail(result.getMsg(activity.mContext));
	}
}
