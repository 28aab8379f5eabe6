/*
 * Handles one loaded page of deals and keeps the adapter rows, the held deal list and the page
 * parameters in step.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.ui.account.deal.DealAllFragment;

/**
 * Appends a page of records; paging stops at an empty page or once all are loaded.
 */
public class DealAllSuccessTask implements Runnable {
	final DealAllFragment fragment;
	final QueryResult<Deal> result;

	public DealAllSuccessTask(DealAllFragment fragment, QueryResult<Deal> result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		// An empty page ends paging; the empty view shows only when nothing was ever loaded.
		if (result.getListSize() <= 0) {
			if (DealAllFragment.dealsOf(fragment).size() == 0) {
				fragment.showNullView();
			} else {
				fragment.removeFootView();
			}
			fragment.setRefreshable(false);
			return;
		}
		// Rows are built before the new deals are appended, so getLastItemHead sees only the deals
		// held before this page.
		DealAllFragment.adapterOf(fragment).addAll(Deal.getListByHead(Deal.getLastItemHead(DealAllFragment.dealsOf(fragment)), result.getData()));
		DealAllFragment.dealsOf(fragment).addAll(result.getData());
		DealAllFragment.paramsOf(fragment).setCurrentAddSelf();
		// For example, 20 deals held after this page against a total of 20 stops paging, while 10
		// of 20 keeps it going.
		if (DealAllFragment.dealsOf(fragment).size() >= result.getTotalNum()) {
			fragment.removeFootView();
			fragment.setRefreshable(false);
			return;
		}
		fragment.setIsRefresh(false);
	}
}
