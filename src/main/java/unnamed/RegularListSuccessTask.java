/*
 * Appends one page of regular-plan results to RegularListActivity's plan list and adapter, then
 * advances the page parameter. Once the loaded plans reach the server total, it removes the
 * footer. A null result shows a clickable footer instead.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.target.RegularListActivity;

public class RegularListSuccessTask implements Runnable{

	final RegularListActivity activity;
	final QueryResult result;
	
	public RegularListSuccessTask(RegularListActivity activity, QueryResult result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// Stopping the pull indicator first ensures it ends on every path, including empty and
		// null results.
		RegularListActivity.getPullToRefreshList(activity).onRefreshComplete();
		if (result != null) {
			if (result.getListSize() > 0) {
				RegularListActivity.getPlans(activity).addAll(result.getData());
				RegularListActivity.getAdapter(activity).addAll(result.getData());
				RegularListActivity.getAdapter(activity).notifyDataSetChanged();

				RegularListActivity.getRegularListParam(activity).setCurrentAddSelf();

				if (RegularListActivity.getPlans(activity).size() >= result.getTotalNum()) {
//					要删除的加载更多
					activity.removeFootView();
					// The return skips setLoadingMore(false), so the loading flag stays set after
					// the last page.
					RegularListActivity.setFirstPage(activity, false);
					return;
				}
			}
		} else {
			activity.showClickableFootView();
		}
//		关闭正在加载
		RegularListActivity.setLoadingMore(activity, false);
	}

}
