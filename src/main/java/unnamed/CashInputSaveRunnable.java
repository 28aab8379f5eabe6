/*
 * Stores the dialog's value as the activity's last money, then submits whatever getLastMoney
 * returns, so the submit reads the value that was just saved.
 */
package unnamed;

import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;

class CashInputSaveRunnable implements Runnable {
	final CashInputDialogListener listener;
	final String value;
	
	CashInputSaveRunnable(CashInputDialogListener listener, String value) {
		this.listener = listener;
		this.value = value;
	}

	@Override
	public void run() {
		AddTurnoutCash.setLastMoney(this.listener.cash,this.value);
		AddTurnoutCash.submitMoney(this.listener.cash, AddTurnoutCash.getLastMoney(this.listener.cash));
	}
}
