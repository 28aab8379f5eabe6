/*
 * Applied when a page request fails: it clears the loading flag checked by the last-item listener
 * and picks the empty or data view from the adapter count. It shows the tappable footer and calls
 * fail only when the result yields a non-null message.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;

/**
 * A failed page: rows already loaded stay, the empty view shows when there are none.
 */
public class CurrentTodayResultTask implements Runnable {
	final CurrentTodayPeopleListActivity activity;
	final Result result;

	public CurrentTodayResultTask(CurrentTodayPeopleListActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		CurrentTodayPeopleListActivity.setLoading(activity, false);
		if (CurrentTodayPeopleListActivity.getAdapter(activity).getCount() == 0) {
			activity.showNullView();
		} else {
			activity.showDataView();
		}
		activity.showClickableFootView();
		String msg = result.getMsg(activity);
		if (msg != null) {
			activity.fail(msg);
		}
	}
}
