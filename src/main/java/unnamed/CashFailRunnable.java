/*
 * Closes the activity's progress dialog, then passes the result's message, resolved against the
 * activity, to the activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;

public class CashFailRunnable implements Runnable {
	final AddTurnoutCash cash;
	final Result result;
	
	public CashFailRunnable(AddTurnoutCash cash, Result result) {
		this.cash = cash;
		this.result = result;
	}

	@Override
	public void run() {
		AddTurnoutCash.getProgressDialog(this.cash).dismiss();
		this.cash.fail(this.result.getMsg(this.cash));
	}
}
