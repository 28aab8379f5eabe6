/*
 * Handles a sign error on SignActivity. It dismisses the progress dialog, puts view 2131362783
 * into the same disabled state used after a successful sign, then shows the Result's message
 * through fail.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SignActivity;

public class SignErrorRunnable implements Runnable {
	final SignActivity activity;
	final Result result;
	public SignErrorRunnable(SignActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}
	@Override
	public void run() {
		SignActivity.getProgressDialog(activity).dismiss();
		SignActivity.getQuery(activity).id(2131362783).background(R.drawable.flow_btn_disabled).clickable(false).enabled(false);
		activity.fail(result.getMsg(activity));
	}
}
