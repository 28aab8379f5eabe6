/*
 * Merges a fetched page into the expense fragment's list, or stops paging when a page comes back
 * empty or everything is loaded; a null result is taken as a failed fetch and shows a clickable
 * footer instead.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.ui.account.integral.IntegralDetailExpendFragment;

/**
 * Applies one fetched page to the fragment, as FetchPageRunnable does for the limit filter.
 */
public class ExpendSuccessTask implements Runnable {
	final IntegralDetailExpendFragment fragment;
	final QueryResult result;

	public ExpendSuccessTask(IntegralDetailExpendFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// An empty page ends paging: with nothing loaded yet the empty view shows, otherwise
			// only the footer is removed.
			if (result.getListSize() <= 0) {
				if (IntegralDetailExpendFragment.getIntegrals(fragment).size() == 0)
					fragment.showNullView();
				else
					fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
			// getLastItemHead reads the list before the new rows are added below, so the page's
			// heads continue from the last item already loaded.
			IntegralDetailExpendFragment.getQuickAdapter(fragment).addAll(Integral.getListByHead(Integral.getLastItemHead(IntegralDetailExpendFragment.getIntegrals(fragment)), result.getData()));
			IntegralDetailExpendFragment.getIntegrals(fragment).addAll(result.getData());
			IntegralDetailExpendFragment.getExpensesParam(fragment).setCurrentAddSelf();
			// Example: totalNum 25, 20 loaded plus a page of 5 gives 25, so the footer goes and
			// setIsRefresh(false) is skipped.
			if (IntegralDetailExpendFragment.getIntegrals(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
		} else {
			fragment.showClickableFootView();
		}
		fragment.setIsRefresh(false);
	}
}
