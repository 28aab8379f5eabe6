/*
 * Attached to the list footer. A click calls fetchData without moving the query param's page,
 * unlike ProfitListLastItemListener, which advances the page first.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.ProfitListActivity;

/**
 * Footer retry: requests the current page again.
 */
public class ProfitListFootClickListener implements View.OnClickListener {
	final ProfitListActivity activity;

	public ProfitListFootClickListener(ProfitListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fetchData();
	}
}
