/*
 * Shows or hides the loading overlay of the regular-purchase screen. Only messages with what 1
 * act: arg1 1 makes the overlay visible and any other arg1 hides it, while other messages go
 * straight to the base handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class RegularPurchaseLoadingHandler extends Handler {

	final  RegularPurchaseActivity activity;
	
	public RegularPurchaseLoadingHandler(RegularPurchaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			switch (msg.arg1) {
			case 1:
				activity.findViewById(R.id.lin_loading).setVisibility(RelativeLayout.VISIBLE);
				break;
			default:
				activity.findViewById(R.id.lin_loading).setVisibility(RelativeLayout.GONE);
				break;
			}
			break;
		}
		super.handleMessage(msg);
	}

}
