/*
 * execute passes the activity's request param, whose page RegularTicketSuccessRunnable advances,
 * to Wallet.GetInterestTicketList. It hands the result to fetchSuccess, or a WalletException's
 * Result to fetchFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Fetches one page of the tickets that can be chosen.
 */
public class RegularTicketTask extends BackgroundExecutor.Task {
	final RegularTicketActivity activity;

	public RegularTicketTask(RegularTicketActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			activity.fetchSuccess(Wallet.getInstance(activity).GetInterestTicketList(RegularTicketActivity.getRequestParam(activity)));
		} catch (WalletException e) {
			activity.fetchFailed(e.getResult());
		}
	}
}
