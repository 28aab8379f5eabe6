/*
 * Background task that loads ticket data for GetTicketFragment. A request built from the stored
 * user id goes to the Wallet API. The GetTicketEntity goes to showEntity, and a WalletException's
 * Result goes to showResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.ui.interestticket.GetTicketFragment;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class GetTicketTask extends BackgroundExecutor.Task {
		final GetTicketFragment fragment;

		public GetTicketTask(GetTicketFragment fragment, String id, int delay, String serial) {
				super(id, delay, serial);
				this.fragment = fragment;
		}

		@Override
		public void execute() {
				try {
						// fragment.getActivity() supplies both the API instance and the user id,
						// so the fragment must still be attached to an activity when this runs.
						GetTicketEntity getTicketEntity = Wallet.getInstance(fragment.getActivity()).getGETTicket(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(fragment.getActivity())));
						GetTicketFragment.showEntity(fragment, getTicketEntity);
				} catch (WalletException e) {
						GetTicketFragment.showResult(fragment, e.getResult());
				}
		}
}
