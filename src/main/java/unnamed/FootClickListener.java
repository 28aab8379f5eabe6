/*
 * Click handler that starts a data load on the target list activity. Unlike LastItemListener, it
 * does not check hasMore or isLoading first.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.target.TargetListActivity;

public class FootClickListener implements View.OnClickListener {

	final TargetListActivity activity;
	
	public FootClickListener(TargetListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TargetListActivity.loadData(activity);
	}
	
}
