/*
 * Connects BaseSlideFragment's load callback to ReturningFragment.fetchData, so each load event
 * requests another page.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.order.ReturningFragment;

public class ReturningLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final ReturningFragment fragment;
	
	public ReturningLoadListener(ReturningFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
