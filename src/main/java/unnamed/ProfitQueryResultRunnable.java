/*
 * Success path of the non-paged income screen.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.account.ProfitActivity;

/**
 * Shows the day incomes; the largest one scales the bars.
 */
public class ProfitQueryResultRunnable implements Runnable {
	final ProfitActivity activity;
	final QueryResult<ProfitEntity> result;

	public ProfitQueryResultRunnable(ProfitActivity activity, QueryResult<ProfitEntity> result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// A null or empty page shows the empty view and leaves the list and adapter unchanged.
		if (result.getData() == null || result.getData().isEmpty()) {
			activity.showNullView();
			return;
		}
		// callComputeMaxIncome runs first, before the rows reach the list and the adapter.
		ProfitActivity.callComputeMaxIncome(activity, result.getData());
		ProfitActivity.getProfitList(activity).addAll(result.getData());
		ProfitActivity.getAdapter(activity).addAll(result.getData());
	}
}
