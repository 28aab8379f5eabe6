package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.integral.IntegralDetailAllFragment;

/**
 * Tapping the retry footer starts the same fetch as load-more.
 */
public class IntegralExpensesLoadMoreListener implements View.OnClickListener {
	final IntegralDetailAllFragment fragment;

	public IntegralExpensesLoadMoreListener(IntegralDetailAllFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
