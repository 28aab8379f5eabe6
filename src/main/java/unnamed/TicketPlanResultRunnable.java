/*
 * Handles the answer to the plan-by-ticket lookup on UsedTicketFragment by first hiding the
 * loading dialog and taking the scattered plan from the TicketPlanResult. When a plan is present,
 * it starts RegularPlanDetail2 with the plan's name, ids, rate and remaining periods, plus the
 * selected ticket.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.entity.TicketPlanEntity;
import com.tormenex.licai.entity.TicketPlanResult;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;

/**
 * Opens the plan the selected ticket fits, carrying the ticket into the purchase.
 */
public class TicketPlanResultRunnable implements Runnable {
	final UsedTicketFragment fragment;
	final TicketPlanResult result;

	public TicketPlanResultRunnable(UsedTicketFragment fragment, TicketPlanResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		// The dialog is hidden before the null check, so it also closes when no plan comes back.
		fragment.showDialog(false);
		TicketPlanEntity plan = result.getScattered();
		if (plan == null) {
			return;
		}
		Intent intent = new Intent(fragment.getActivity(), RegularPlanDetail2.class);
		intent.putExtra(RegularPlanDetail2.EXTRA_PLAN_NAME, plan.getProductName());
		intent.putExtra(RegularPlanDetail2.EXTRA_PLAN_ID, plan.getPlanId());
		intent.putExtra(RegularPlanDetail2.EXTRA_PLAN_RATE, plan.getAnnualRate());
		intent.putExtra(RegularPlanDetail2.EXTRA_SCATTERED_ID, plan.getId());
		intent.putExtra(RegularPlanDetail2.EXTRA_LOAN_ID, plan.getBidId());
		intent.putExtra(RegularPlanDetail2.EXTRA_TIME_LIMIT, plan.getRemanPeriods());
		// The ticket is read from the fragment's selected-ticket field when this runs, not passed
		// in with the result.
		intent.putExtra(RegularPlanDetail2.EXTRA_TICKET, UsedTicketFragment.getSelectedTicket(fragment));
		fragment.startActivity(intent);
	}
}
