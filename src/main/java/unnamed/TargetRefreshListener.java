/*
 * Pull-to-refresh listener for the target list. Pulling down resets the activity and reloads the
 * list; pulling up has no action, and further pages load through LastItemListener and
 * FootClickListener instead.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.target.TargetListActivity;

public class TargetRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{

	final TargetListActivity activity;
	
	public TargetRefreshListener(TargetListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void	onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		TargetListActivity.resetAndReload(activity);
	}

	@Override
	public void	onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {}

}
