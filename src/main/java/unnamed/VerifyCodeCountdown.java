/*
 * One tick of the verify-code resend countdown. It shows the remaining seconds and, when the count
 * reaches zero, re-enables the send area and restores its label. Otherwise it lowers the count and
 * reposts itself after one second.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;

public class VerifyCodeCountdown implements Runnable {

	final MobileAndVerifyCodeDialog dialog;

	public VerifyCodeCountdown(MobileAndVerifyCodeDialog instance) {
		this.dialog = instance;
	}

	@Override
	public void run() {
		// The count is shown before it is tested, so for a start of 3 the text reads 3s, 2s, 1s,
		// then briefly 0s before the resend label.
		MobileAndVerifyCodeDialog.getCodeText(this.dialog).setText(
				MobileAndVerifyCodeDialog.getCountdown(dialog) + "s");
		MobileAndVerifyCodeDialog.getProgressBar(this.dialog).setVisibility(View.GONE);
		// At zero the task is removed from the code input's queue, ending the loop.
		if (MobileAndVerifyCodeDialog.getCountdown(this.dialog) == 0) {
			MobileAndVerifyCodeDialog.getCodeInput(this.dialog).removeCallbacks(
					MobileAndVerifyCodeDialog.getCountdownTask(this.dialog));
			MobileAndVerifyCodeDialog.getCodeLayout(this.dialog).setEnabled(true);
			MobileAndVerifyCodeDialog.getCodeText(this.dialog).setText(R.string.verifycode_send);
		} else {
			MobileAndVerifyCodeDialog.decreaseCountdown(this.dialog, 1);
			// Ticks are posted through the code input view, the same view the zero branch removes
			// them from.
			MobileAndVerifyCodeDialog.getCodeInput(this.dialog).postDelayed(
					MobileAndVerifyCodeDialog.getCountdownTask(this.dialog), 1000L);
		}
		// The label is made visible on every tick, including the last one.
		MobileAndVerifyCodeDialog.getCodeText(this.dialog).setVisibility(View.VISIBLE);
	}
}
