/*
 * Applied on a successful page; it works out the running total before appending, sets hasMore and
 * the footer from it, and then clears the loading flag.
 */
package unnamed;

import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.entity.LoanPeople;
import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;

/**
 * Appends one page of investors; the count shows the rows loaded so far.
 */
public class CurrentTodayQueryResultTask implements Runnable {
	final CurrentTodayPeopleListActivity activity;
	final QueryResult<LoanPeople> result;

	public CurrentTodayQueryResultTask(CurrentTodayPeopleListActivity activity, QueryResult<LoanPeople> result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// Counted before addAll so that the check includes the new page. For example, 20 rows held
		// plus 10 new against a total of 30 gives 30, so hasMore is set from false and the footer
		// is removed.
		int loaded = CurrentTodayPeopleListActivity.getPeopleList(activity).size() + result.getData().size();
		if (!CurrentTodayPeopleListActivity.setHasMore(activity, loaded < result.getTotalNum())) {
			activity.removeFootView();
		}
		CurrentTodayPeopleListActivity.setLoading(activity, false);
		CurrentTodayPeopleListActivity.getPeopleList(activity).addAll(result.getData());
		CurrentTodayPeopleListActivity.getAdapter(activity).addAll(result.getData());
		((TextView) activity.getView(R.id.tv_people_count)).setText(String.valueOf(loaded));
		// A total of zero shows the empty view even though the adapter and count were already
		// updated with the empty page.
		if (result.getTotalNum() == 0) {
			activity.showNullView();
		}
	}
}
