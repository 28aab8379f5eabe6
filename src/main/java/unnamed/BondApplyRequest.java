/*
 * Background task that submits a bond transfer apply request for the given user id. The request
 * carries the order detail's order id and assign user type plus a fixed "Y" value, and its outcome
 * goes to onApplyResult or onApplyError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.BondAttornApplyActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class BondApplyRequest extends BackgroundExecutor.Task {

	final BondAttornApplyActivity activity;
	final String userId;

	public BondApplyRequest(BondAttornApplyActivity activity, String id, int delay, String serial,
			String userId) {
		super(id, delay, serial);
		this.activity = activity;
		this.userId=userId;
	}

	@Override
	public void execute() {
		try {
			// The activity's order detail is read twice here, so it must be set before this task
			// runs.
			BondAttornApplyActivity.onApplyResult(activity, Wallet.getInstance(activity)
					.BondAttornApply(
							new UserParamSet.BondAttornApply(userId,
									BondAttornApplyActivity.getOrderDetail(activity).getOrderId(),
									BondAttornApplyActivity.getOrderDetail(activity).getAssignUserType(), "Y")));
		} catch (WalletException e) {
			BondAttornApplyActivity.onApplyError(activity, e.getResult());
		}
	}
}
