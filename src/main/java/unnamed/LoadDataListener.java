/*
 * Connects the load callback of BaseIntegraleFragment to IntegralDetailLimitFragment.fetchData,
 * the same call that RetryClickListener makes.
 */
package unnamed;

import com.tormenex.licai.base.BaseIntegraleFragment.OnLoadListener;
import com.tormenex.licai.ui.account.integral.IntegralDetailLimitFragment;

public class LoadDataListener implements OnLoadListener {
	final IntegralDetailLimitFragment fragment;

    public LoadDataListener(IntegralDetailLimitFragment integralDetailFragment) {
        fragment = integralDetailFragment;
    }

    @Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
