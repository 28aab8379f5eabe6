/*
 * On a tap of the service button, sets the application's has-message flag to false, pushes that
 * flag to the activity, then triggers the Meiqia chat.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;

/**
 * Handles the header's service button, and only that id.
 */
public class CashRecordClickListener implements View.OnClickListener {
	final CashRecordListActivity activity;
	
	public CashRecordClickListener(CashRecordListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.layout_top_service:
			WalletApplication.getApplication(this.activity).setHasMessage(false);
			// The flag is read back from the application after being set, so the activity shows
			// the application-wide value.
			this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
			CashRecordListActivity.triggerMeiqia(this.activity);
			break;
		}
	}

}
