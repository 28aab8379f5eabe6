/*
 * Background task that applies an interest ticket by sending its id, order id and product id, with
 * the stored user id, to UseInterestTicket. It passes the answer to showUseResult, or a
 * WalletException's result to showUnuseResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.ui.interestticket.UsedTicketFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Uses the ticket on the order it came with.
 */
public class UseTicketTask extends BackgroundExecutor.Task {
	final UsedTicketFragment fragment;
	final InterestTicket ticket;

	public UseTicketTask(UsedTicketFragment fragment, String id, int delay, String serial, InterestTicket ticket) {
		super(id, delay, serial);
		this.fragment = fragment;
		this.ticket = ticket;
	}

	@Override
	public void execute() {
		try {
			// The user id is read from SharedPreferencesUtil when the task runs, with the host
			// activity as the Context.
			UsedTicketFragment.showUseResult(fragment, Wallet.getInstance(fragment.getActivity()).UseInterestTicket(
					new PlansSet.useInterestTicketParam(ticket.getId(), ticket.getOrder_id(), ticket.getProduct_id(),
							SharedPreferencesUtil.getUserId(fragment.getActivity()))));
		} catch (WalletException e) {
			// Failures go to the same showUnuseResult handler that UnuseTicketTask uses.
			UsedTicketFragment.showUnuseResult(fragment, e.getResult());
		}
	}
}
