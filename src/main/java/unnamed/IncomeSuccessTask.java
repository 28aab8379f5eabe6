package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.ui.account.integral.IntegralDetailIncomeFragment;

/**
 * Applies one fetched page to the fragment, as FetchPageRunnable does for the limit filter.
 */
public class IncomeSuccessTask implements Runnable {
	final IntegralDetailIncomeFragment fragment;
	final QueryResult result;

	public IncomeSuccessTask(IntegralDetailIncomeFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			if (result.getListSize() <= 0) {
				if (IntegralDetailIncomeFragment.getIntegrals(fragment).size() == 0)
					fragment.showNullView();
				else
					fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}
			IntegralDetailIncomeFragment.getQuickAdapter(fragment).addAll(Integral.getListByHead(Integral.getLastItemHead(IntegralDetailIncomeFragment.getIntegrals(fragment)), result.getData()));
			IntegralDetailIncomeFragment.getIntegrals(fragment).addAll(result.getData());
			IntegralDetailIncomeFragment.getExpensesParam(fragment).setCurrentAddSelf();
			if (IntegralDetailIncomeFragment.getIntegrals(fragment).size() >= result.getTotalNum()) {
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
