/*
 * Dismisses SignActivity's progress dialog and shows the Result's message through fail, leaving
 * every view as it was.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.SignActivity;

public class SignFailRunnable implements Runnable {
	final SignActivity activity;
	final Result result;
	public SignFailRunnable(SignActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}
	@Override
	public void run() {
		SignActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity));
	}
}
