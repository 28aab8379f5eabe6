/*
 * Listens for OK on an input dialog and hands the entered text to the screen's ui method, where a
 * confirm runnable stores it and starts the purchase.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog.InputDialogListener;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyInputConfirmListener implements InputDialogListener{

	final  UEnjoyPlanDetail detail;

	
	public UEnjoyInputConfirmListener(UEnjoyPlanDetail detail) {
		super();
		this.detail = detail;
	}


	@Override
	public void onOK(String text) {
		detail.ui(new UEnjoyPurchaseConfirmRunnable(this,text));
	}

}
