/*
 * Runnable that tells the activity's verify dialog that sending the verification code succeeded.
 */
package unnamed;

import com.tormenex.licai.ui.account.KCodeActivity;

public class KCodeSendSuccessRunnable implements Runnable {

	final KCodeActivity activity;

	public KCodeSendSuccessRunnable(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		KCodeActivity.getVerifyDialog(activity).sendSuccess();
	}
}
