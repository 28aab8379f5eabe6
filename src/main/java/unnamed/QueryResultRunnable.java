/*
 * Applies one page of investment query results to the target list activity. It ends the refresh
 * animation, appends the rows to both the plans list and the adapter, advances the request page,
 * and decides whether more pages remain. A null result shows a clickable footer instead. On page
 * "1" it also replaces the countdown items and restarts the handler's tick.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.target.TargetListActivity;

public class QueryResultRunnable implements Runnable {

	final TargetListActivity activity;
	final QueryResult result;

	public QueryResultRunnable(TargetListActivity activity, QueryResult result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// This runs before any branch, so the pull indicator stops even for null or empty results.
		TargetListActivity.getRefreshListView(activity).onRefreshComplete();
		if (result != null) {
			if (result.getListSize() > 0) {
				if (TextUtils.equals("1", TargetListActivity.getRequest(activity).getCurrent())) {
					TargetListActivity.updateItems(activity,result.getData());
					// Pending what=1 messages are removed before a new one is sent, so only one
					// countdown tick chain runs in UiHandler.
					TargetListActivity.getHandler(activity).removeMessages(1);
					Message what = new Message();
					what.what = 1;
					TargetListActivity.getHandler(activity).sendMessage(what);
				}

				TargetListActivity.getPlans(activity).addAll(result.getData());
				TargetListActivity.getAdapter(activity).addAll(result.getData());

				TargetListActivity.getAdapter(activity).notifyDataSetChanged();

				TargetListActivity.getRequest(activity).setCurrentAddSelf();

				// Once the loaded count reaches the server total (for example 20 of 20), the
				// footer is removed and hasMore is cleared. The return skips setLoading(false), so
				// LastItemListener stops loading.
				if (TargetListActivity.getPlans(activity).size() >= result.getTotalNum()) {
					activity.removeFootView();
					TargetListActivity.setHasMore(activity, false);
					return;
				}
			}
		} else {
			activity.showClickableFootView();
		}
		TargetListActivity.setLoading(activity, false);
	}

}
