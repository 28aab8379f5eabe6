/*
 * Runs after the borrower detail arrives: it closes the activity's loading dialog, then sets the
 * loan people and guarantee containers through the activity's view query.
 */
package unnamed;

import android.text.Html;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * Fills the project and guarantee sections with the borrower's texts, which arrive as HTML.
 */
public class LoanDetailUiTask2 implements Runnable {
	final RegularPlanDetail2 activity;
	final LoanPeopleDetail detail;

	public LoanDetailUiTask2(RegularPlanDetail2 activity, LoanPeopleDetail detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public void run() {
		RegularPlanDetail2.peekLoadingDialog(activity).dismiss();
		// A null text is replaced by an empty string before Html.fromHtml, so a missing section
		// ends up blank.
		RegularPlanDetail2.peekQuery(activity).id(R.id.hams_regular_loanpeople_list_container)
				.text(Html.fromHtml(detail.getProjectDetails() == null ? "" : detail.getProjectDetails()))
				.id(R.id.hams_regular_guarantee_container)
				.text(Html.fromHtml(detail.getFundSecurityNew() == null ? "" : detail.getFundSecurityNew()));
	}
}
