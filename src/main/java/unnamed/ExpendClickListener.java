package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.integral.IntegralDetailExpendFragment;

/**
 * Tapping the retry footer starts the same fetch as load-more.
 */
public class ExpendClickListener implements View.OnClickListener {
	final IntegralDetailExpendFragment fragment;

	public ExpendClickListener(IntegralDetailExpendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
