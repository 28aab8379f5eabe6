/*
 * Connects BaseSlideFragment's load callback to ReturnedFragment.fetchData, so each load event
 * requests the next page.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.order.ReturnedFragment;

public class ReturnedLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final ReturnedFragment fragment;
	
	public ReturnedLoadListener(ReturnedFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
