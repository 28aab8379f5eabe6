/*
 * Load-more hook from the slide fragment base: each setOnLoadListener call runs fetchData with the
 * fragment's current page parameters.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.ui.account.deal.DealIncomeFragment;

public class DealIncomeLoadListener implements OnLoadListener {
	final DealIncomeFragment fragment;

	public DealIncomeLoadListener(DealIncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
