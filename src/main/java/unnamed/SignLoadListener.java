/*
 * Connects BaseSlideFragment's load callback to SignFragment.fetchData, so each load event
 * requests the next page of signed orders.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.order.SignFragment;

public class SignLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final SignFragment fragment;
	
	public SignLoadListener(SignFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
