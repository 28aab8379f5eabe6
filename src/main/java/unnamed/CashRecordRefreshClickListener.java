/*
 * Tap handler that only calls the fragment's fetchData; the fragment, not this listener, decides
 * what is requested and where the result goes.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;

/**
 * Footer retry tap: fetches the page again.
 */
public class CashRecordRefreshClickListener implements View.OnClickListener {
	final CashRecordListFragment fragment;

	public CashRecordRefreshClickListener(CashRecordListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
