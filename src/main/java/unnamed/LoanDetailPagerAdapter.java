/*
 * Serves a fixed two-page pager from fragments held by the activity.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.tormenex.licai.ui.account.LoanDetailActivity;

/**
 * Two pages: the order's amounts and dates, then the borrower.
 */
public class LoanDetailPagerAdapter extends FragmentPagerAdapter {
	final LoanDetailActivity activity;

	public LoanDetailPagerAdapter(LoanDetailActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives the detail fragment; any other position, in practice 1, gives the
		// people fragment, since getCount allows only two pages.
		return position == 0 ? LoanDetailActivity.getDetailFragment(activity) : LoanDetailActivity.getPeopleFragment(activity);
	}

	@Override
	public int getCount() {
		return 2;
	}
}
