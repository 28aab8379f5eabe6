package unnamed;

import com.tormenex.licai.base.BaseIntegraleFragment.OnLoadListener;
import com.tormenex.licai.ui.account.integral.IntegralDetailIncomeFragment;

/**
 * Fetches the next page whenever the base fragment asks to load more.
 */
public class IncomeLoadListener implements OnLoadListener {
	final IntegralDetailIncomeFragment fragment;

	public IncomeLoadListener(IntegralDetailIncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
