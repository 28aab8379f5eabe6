package unnamed;

import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

/**
 * Keeps the ticket counts. The load from onCreate ends there; a later one is the check before
 * payment.
 */
public class TicketsCountLoadedRunnable implements Runnable {
	final CurrentPlanPurchaseActivity activity;
	final TicketsCountEntity count;

	public TicketsCountLoadedRunnable(CurrentPlanPurchaseActivity activity, TicketsCountEntity count) {
		this.activity = activity;
		this.count = count;
	}

	@Override
	public void run() {
		CurrentPlanPurchaseActivity.setTicketsCount(activity, count);
		if (CurrentPlanPurchaseActivity.isFirstTicketLoad(activity)) {
			CurrentPlanPurchaseActivity.setFirstTicketLoad(activity, false);
		} else {
			new ConfirmRunnable(activity).run();
		}
	}
}
