/*
 * Background task that builds the roll-out request from the activity's current state and sends it
 * through the Wallet service. It gets its inputs from two sources: the amount and fee shown on
 * screen, and the roll amount set earlier through the input dialog. The outcome is handed back to
 * static RollOutActivity methods.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Sends the roll-out request; the id, delay and serial go to BackgroundExecutor.Task unchanged.
 */
public class RollOutExecutor extends BackgroundExecutor.Task {

	final RollOutActivity activity;
	
	public RollOutExecutor(RollOutActivity activity, String id,
			int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		// The user id stored in shared preferences goes into the request.
		final String userId = SharedPreferencesUtil
				.getUserId(activity);
		// A voucher set directly takes precedence over a selected voucher; if neither exists,
		// couponId stays null.
		String couponId = null;
		if (RollOutActivity.getVoucher(activity) != null) {
			couponId = (RollOutActivity.getVoucher(activity) != null) ? RollOutActivity
					.getVoucher(activity).getCouponId() : null;
		} else if (RollOutActivity.getSelectedVoucher(activity) != null) {
			couponId = (RollOutActivity
					.getSelectedVoucher(activity) != null) ? RollOutActivity
					.getSelectedVoucher(activity).getCouponId() : null;
		}
		try {
			Wallet appService = Wallet
					.getInstance(activity.mContext);
			// Parameters in order: the trimmed entered amount, the fee text RollOutAmountWatcher
			// wrote to the receipt label, the user id, the coupon id, and the roll amount stored
			// by RollOutInputTask.
			UserParamSet.RollOutParam param = new UserParamSet.RollOutParam(
					RollOutActivity.getQuery(activity).id(R.id.activity_rollout_et_amount).getText().toString().trim(),
					RollOutActivity.getQuery(activity).id(R.id.activity_rollout_tv_actual_total_receipt).getText()
							.toString(),	userId, couponId, RollOutActivity.getRollAmount(activity));
            // A success goes to dispatchRollSuccess; a WalletException is passed to onRollError
            // instead.
            RollOutActivity.dispatchRollSuccess(activity, appService.RollOut(param));
		} catch (WalletException e) {
            // The exception's Result is forwarded so the activity can report the failure.
            RollOutActivity.onRollError(activity, e.getResult());
		}
	}
}
