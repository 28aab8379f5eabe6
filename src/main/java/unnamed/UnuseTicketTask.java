/*
 * Background task that sends a ticket's id to getPlanByTicketId. It passes the TicketPlanResult to
 * showPlanResult, or a WalletException's result to showUnuseResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Looks up the plan an unused ticket can be bought with.
 */
public class UnuseTicketTask extends BackgroundExecutor.Task {
	final UsedTicketFragment fragment;
	final InterestTicket ticket;

	/**
	 * Only the ticket's id goes into the request; the other arguments configure
	 * BackgroundExecutor.Task.
	 */
	public UnuseTicketTask(UsedTicketFragment fragment, String id, int delay, String serial, InterestTicket ticket) {
		super(id, delay, serial);
		this.fragment = fragment;
		this.ticket = ticket;
	}

	@Override
	public void execute() {
		try {
			// The host activity is read when the task runs and serves as the Context for
			// Wallet.getInstance.
			UsedTicketFragment.showPlanResult(fragment, Wallet.getInstance(fragment.getActivity())
					.getPlanByTicketId(new PlansSet.getPlanByTicketIdParam(ticket.getId())));
		} catch (WalletException e) {
			UsedTicketFragment.showUnuseResult(fragment, e.getResult());
		}
	}
}
