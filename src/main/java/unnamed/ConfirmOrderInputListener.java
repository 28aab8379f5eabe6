/*
 * Receives the text entered in a CustomDialog input dialog and passes it through activity.ui to
 * ConfirmOrderInputRunnable, which stores it as the pay password and reloads the order.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

public class ConfirmOrderInputListener implements CustomDialog.InputDialogListener {
	final MallConfirmOrderActivity activity;
	
	public ConfirmOrderInputListener(MallConfirmOrderActivity activity) {
		this.activity = activity;
	}

	public void onOK(String input) {
		activity.ui(new ConfirmOrderInputRunnable(this, input));
	}
}
