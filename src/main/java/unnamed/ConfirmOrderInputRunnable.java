package unnamed;

import com.tormenex.licai.ui.mall.activity.MallConfirmOrderActivity;

class ConfirmOrderInputRunnable implements Runnable {
	final ConfirmOrderInputListener listener;
	final String input;
	
	ConfirmOrderInputRunnable(ConfirmOrderInputListener listener, String input) {
		this.listener = listener;
		this.input = input;
	}
	
	public void run() {
		// The password is stored before reloadOrder because FetchConfirmBuyTask reads it through
		// getPayPassword.
		MallConfirmOrderActivity.setPayPassword(listener.activity, input);
		MallConfirmOrderActivity.reloadOrder(listener.activity);
	}
}
