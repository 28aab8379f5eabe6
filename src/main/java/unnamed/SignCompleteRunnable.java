/*
 * Finishes a successful sign on SignActivity. It dismisses the progress dialog, gives view
 * 2131362783 the disabled background, makes it unclickable and disabled, then shows the
 * sign-success message.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.SignActivity;

public class SignCompleteRunnable implements Runnable {
	final SignActivity activity;
	public SignCompleteRunnable(SignActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		SignActivity.getProgressDialog(activity).dismiss();
		SignActivity.getQuery(activity).id(2131362783).background(R.drawable.flow_btn_disabled).clickable(false).enabled(false);
		activity.success(activity.getString(R.string.sign_success_tips));
	}
}
