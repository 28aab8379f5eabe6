/*
 * Handles a failed page request by clearing the loading flag and choosing the empty or data view
 * from the adapter's count. It then makes the footer clickable for a retry and shows the message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;

/**
 * A failed page: rows already loaded stay, the empty view shows when there are none.
 */
public class UTodayResultTask implements Runnable {
	final UTodayLoanPeopleListActivity activity;
	final Result result;

	public UTodayResultTask(UTodayLoanPeopleListActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		UTodayLoanPeopleListActivity.setLoading(activity, false);
		if (UTodayLoanPeopleListActivity.getAdapter(activity).getCount() == 0) {
			activity.showNullView();
		} else {
			activity.showDataView();
		}
		activity.showClickableFootView();
		String msg = result.getMsg(activity);
		// A null message leaves only the view changes, with no call to fail.
		if (msg != null) {
			activity.fail(msg);
		}
	}
}
