/*
 * Applies one fetched page to the income list.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.account.ProfitListActivity;

/**
 * Appends a page of day incomes; the footer goes once all are loaded.
 */
public class ProfitListQueryResultRunnable implements Runnable {
	final ProfitListActivity activity;
	final QueryResult<ProfitEntity> result;

	public ProfitListQueryResultRunnable(ProfitListActivity activity, QueryResult<ProfitEntity> result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// Counts the rows held before this page plus the new ones. With 20 held, 10 new and a
		// total of 30, loaded is 30 and no more remain.
		int loaded = ProfitListActivity.getProfitList(activity).size() + result.getData().size();
		// The boolean that setHasMore returns decides the footer; when it is false, the footer is
		// removed.
		if (!ProfitListActivity.setHasMore(activity, loaded < result.getTotalNum())) {
			activity.removeFootView();
		}
		ProfitListActivity.setLoading(activity, false);
		ProfitListActivity.getProfitList(activity).addAll(result.getData());
		ProfitListActivity.getAdapter(activity).addAll(result.getData());
		// A server total of zero shows the empty view after the empty page is added.
		if (result.getTotalNum() == 0) {
			activity.showNullView();
		}
	}
}
