/*
 * Applies one fetched page to UTodayLoanPeopleListActivity. It decides from the running total
 * whether more pages remain, then clears the loading flag. It appends the rows to both the
 * activity's list and the adapter, then updates the count label.
 */
package unnamed;

import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;

/**
 * Appends one page of investors; the count shows the rows loaded so far.
 */
public class UTodayQueryResultTask implements Runnable {
	final UTodayLoanPeopleListActivity activity;
	final QueryResult<LoanPeople> result;

	public UTodayQueryResultTask(UTodayLoanPeopleListActivity activity, QueryResult<LoanPeople> result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// The count is taken before appending. With 20 rows loaded and a 20-row page, loaded is
		// 40; more remain against a total of 45, and none remain against a total of 40.
		int loaded = UTodayLoanPeopleListActivity.getPeopleList(activity).size() + result.getData().size();
		if (!UTodayLoanPeopleListActivity.setHasMore(activity, loaded < result.getTotalNum())) {
			activity.removeFootView();
		}
		UTodayLoanPeopleListActivity.setLoading(activity, false);
		UTodayLoanPeopleListActivity.getPeopleList(activity).addAll(result.getData());
		UTodayLoanPeopleListActivity.getAdapter(activity).addAll(result.getData());
		((TextView) activity.getView(R.id.tv_people_count)).setText(String.valueOf(loaded));
		// A total of zero means there are no investors at all, so the empty view is shown.
		if (result.getTotalNum() == 0) {
			activity.showNullView();
		}
	}
}
