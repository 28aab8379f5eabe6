package unnamed;

import com.tormenex.licai.base.BaseIntegraleFragment.OnLoadListener;
import com.tormenex.licai.ui.account.integral.IntegralDetailAllFragment;

/**
 * Fetches the next page whenever the base fragment asks to load more.
 */
public class IntegralExpensesLoadListener implements OnLoadListener {
	final IntegralDetailAllFragment fragment;

	public IntegralExpensesLoadListener(IntegralDetailAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
