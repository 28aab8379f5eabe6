/*
 * Footer tap that calls fetchData with the list parameters as they stand; unlike the last-item
 * listener, it does not advance the page first.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.turnoutcash.CurrentTodayPeopleListActivity;

/**
 * Footer retry: requests the current page again.
 */
public class CurrentTodayClickListener implements View.OnClickListener {
	final CurrentTodayPeopleListActivity activity;

	public CurrentTodayClickListener(CurrentTodayPeopleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fetchData();
	}
}
