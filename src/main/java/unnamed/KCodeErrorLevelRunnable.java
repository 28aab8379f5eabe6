/*
 * Runnable that shows a failed result to the user, choosing the form from the error message's
 * level string.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.KCodeActivity;

public class KCodeErrorLevelRunnable implements Runnable {

	final Result result;
	final KCodeActivity activity;

	public KCodeErrorLevelRunnable(KCodeActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// the message level decides how the error is presented
		if (result.getErrorMessage() == null) {
			// With no error message object, the result's own message text is shown through fail.
			activity.fail(result.getMsg(activity.mContext));
		} else if (TextUtils.equals("1", result
				.getErrorMessage().getMessage_level())) {
			activity.fail(result.getErrorMessage().getMessage_content());
		} else if (TextUtils.equals("2", result
				.getErrorMessage().getMessage_level())) {
			// Level 2 fills the shared message dialog with the content before showing it. Levels 3
			// and 4 show their dialogs without using the content.
			KCodeActivity.getMessageDialog(activity).setContentString(result
					.getErrorMessage().getMessage_content());
			KCodeActivity.getMessageDialog(activity).show();
		} else if (TextUtils.equals("3", result
				.getErrorMessage().getMessage_level())) {
			KCodeActivity.getVerifyDialog(activity).show();
		} else if (TextUtils.equals("4", result
				.getErrorMessage().getMessage_level())) {
			// Any other level, including a null one, matches no branch, so nothing is shown.
			KCodeActivity.getLevelFourDialog(activity).show();
		}
	}

}
