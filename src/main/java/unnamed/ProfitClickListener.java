/*
 * A click on the attached view just calls the income screen's fetchData; the clicked view itself
 * is ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.ProfitActivity;

/**
 * Loads the incomes again.
 */
public class ProfitClickListener implements View.OnClickListener {
	final ProfitActivity activity;

	public ProfitClickListener(ProfitActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.fetchData();
	}
}
