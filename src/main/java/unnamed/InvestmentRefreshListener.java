/*
 * Forwards a pull-to-refresh gesture on the fragment's list to InvestmentFragment.onListRefresh;
 * the refresh view argument is not used.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class InvestmentRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final InvestmentFragment fragment;
	public InvestmentRefreshListener(InvestmentFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		InvestmentFragment.onListRefresh(fragment);
	}
}
