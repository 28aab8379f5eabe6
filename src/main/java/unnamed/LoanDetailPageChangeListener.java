/*
 * Forwards only page selection to the activity; scrolling and scroll state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.ui.account.LoanDetailActivity;

/**
 * A swipe selects the tab of the page shown.
 */
public class LoanDetailPageChangeListener implements ViewPager.OnPageChangeListener {
	final LoanDetailActivity activity;

	public LoanDetailPageChangeListener(LoanDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The activity's static handler receives the selected page index, starting at 0.
		LoanDetailActivity.onPageSelected(activity, position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
