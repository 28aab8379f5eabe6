/*
 * When the input dialog is confirmed, wraps the entered value in a CashInputSaveRunnable and hands
 * it to the activity's ui method to run.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog.InputDialogListener;
import com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash;

public class CashInputDialogListener implements InputDialogListener {
	final AddTurnoutCash cash;
	
	public CashInputDialogListener(AddTurnoutCash cash) {
		this.cash = cash;
	}

	@Override
	public void onOK(String value) {
		this.cash.ui(new CashInputSaveRunnable(this,value));
	}
}
