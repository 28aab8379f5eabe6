/*
 * Load-more hook from the slide fragment base: each setOnLoadListener call runs fetchData with the
 * fragment's current page parameters.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.ui.account.deal.DealAllFragment;

public class DealAllLoadListener implements OnLoadListener {
	final DealAllFragment fragment;

	public DealAllLoadListener(DealAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
