/*
 * Holds an address activity reference and does nothing when run, so passing it to a runner has no
 * effect.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallAddReceiptAddressActivity;

public class EmptyActivityRunnable implements Runnable {
	final MallAddReceiptAddressActivity activity;
	
	public EmptyActivityRunnable(MallAddReceiptAddressActivity activity) {
		this.activity = activity;
	}

	public void run() {
	}
}
