/*
 * Background task that fetches the rate and fee details for a bond transfer. It sends the order
 * detail's start date, assign user type and invest amount to Wallet.BondAttornDetails, passing the
 * details to showDetails and a WalletException's Result to onDetailsResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class BondDetailsRequest extends BackgroundExecutor.Task {
	final BondAttornApplyActivity activity;

	public BondDetailsRequest(BondAttornApplyActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {

		try {
			// The order detail is read three times here, so it must be set before this task is
			// queued.
			BondAttornApplyActivity.showDetails(activity, Wallet
					.getInstance(activity)
					.BondAttornDetails(
							new UserParamSet.BondAttornDetailsParam(
									BondAttornApplyActivity.getOrderDetail(activity).getStartDate(),
									BondAttornApplyActivity.getOrderDetail(activity).getAssignUserType(),
									BondAttornApplyActivity.getOrderDetail(activity).getInvestAmount())));
		} catch (WalletException e) {
			BondAttornApplyActivity.onDetailsResult(activity, e.getResult());
		}
	}
}
