/*
 * Runs after the input dialog is confirmed: it saves the entered text as the screen's last input,
 * which the purchase request reads, and then starts the purchase.
 */
package unnamed;

import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

class UEnjoyPurchaseConfirmRunnable implements Runnable{
	final UEnjoyInputConfirmListener listener;
	final String text;

	UEnjoyPurchaseConfirmRunnable(UEnjoyInputConfirmListener listener,
			String text) {
		super();
		this.listener = listener;
		this.text = text;
	}


	@Override
	public void run() {
		UEnjoyPlanDetail.setLastInput(listener.detail, text);
		UEnjoyPlanDetail.purchasePlan(listener.detail);
	}
}
