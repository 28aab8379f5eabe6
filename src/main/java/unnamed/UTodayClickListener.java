/*
 * Click handler for the footer of UTodayLoanPeopleListActivity. It calls fetchData without
 * advancing the page in the list param, unlike UTodayLastItemListener.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.turnoutcash.UTodayLoanPeopleListActivity;

/**
 * Footer retry: requests the current page again.
 */
public class UTodayClickListener implements View.OnClickListener {
	final UTodayLoanPeopleListActivity activity;

	public UTodayClickListener(UTodayLoanPeopleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fetchData();
	}
}
