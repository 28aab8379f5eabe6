/*
 * After a successful turn-out submission, closes the progress dialog and shows the
 * already-submitted message. It sets RESULT_OK before calling finish so the result reaches the
 * caller.
 */
package unnamed;

import android.app.Activity;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;

public class CashSuccessRunnable implements Runnable {
	final AddTurnoutCash cash;
	
	public CashSuccessRunnable(AddTurnoutCash cash) {
		this.cash = cash;
	}

	@Override
	public void run() {
		AddTurnoutCash.getProgressDialog(this.cash).dismiss();
		this.cash.success(R.string.already_submit_turnout);
		this.cash.setResult(Activity.RESULT_OK);
		this.cash.finish();
	}
}
