/*
 * Click listener that asks IntegralDetailLimitFragment to run fetchData again, the same entry
 * point that LoadDataListener uses.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.tormenex.licai.ui.account.integral.IntegralDetailLimitFragment;

public class RetryClickListener implements OnClickListener {
	final IntegralDetailLimitFragment fragment;

    public RetryClickListener(IntegralDetailLimitFragment integralDetailFragment) {
        fragment = integralDetailFragment;
    }

    @Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
