package unnamed;

import com.tormenex.licai.base.BaseIntegraleFragment.OnLoadListener;
import com.tormenex.licai.ui.account.integral.IntegralDetailExpendFragment;

/**
 * Fetches the next page whenever the base fragment asks to load more.
 */
public class ExpendLoadListener implements OnLoadListener {
	final IntegralDetailExpendFragment fragment;

	public ExpendLoadListener(IntegralDetailExpendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
