package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.integral.IntegralDetailIncomeFragment;

/**
 * Tapping the retry footer starts the same fetch as load-more.
 */
public class IncomeClickListener implements View.OnClickListener {
	final IntegralDetailIncomeFragment fragment;

	public IncomeClickListener(IntegralDetailIncomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
