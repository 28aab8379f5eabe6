package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListFragment;

/**
 * Load-more callback of the turn-out records: asks the fragment for the next page.
 */
public class CashRecordLoadListener implements BaseSlideFragment.OnLoadListener {
	final CashRecordListFragment fragment;

	public CashRecordLoadListener(CashRecordListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
