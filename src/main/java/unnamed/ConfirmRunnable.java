/*
 * Clears the busy flag, then either shows the shared dialog with voucher or recharge text, after
 * setting the activity's coupon state to 2 or -1, or opens the password input. The voucher check
 * runs first, so the balance is compared only when no available voucher is left unchosen.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

import java.math.BigDecimal;

/**
 * The check before payment: an unused voucher is offered first (state 2), then an amount above the
 * balance asks for a recharge; otherwise the trade password is asked for.
 */
public class ConfirmRunnable implements Runnable {
	final CurrentPlanPurchaseActivity activity;

	public ConfirmRunnable(CurrentPlanPurchaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		CurrentPlanPurchaseActivity.callSetBusy(activity, false);
		TicketsCountEntity count = CurrentPlanPurchaseActivity.getTicketsCount(activity);
		HBBaseDialog dialog = CurrentPlanPurchaseActivity.getBaseDialog(activity);
		if (count != null && count.isHasVouchers() && CurrentPlanPurchaseActivity.getVoucher(activity) == null) {
			CurrentPlanPurchaseActivity.setCouponState(activity, 2);
			dialog.setContent(activity.getString(R.string.voucher_use_tip));
			dialog.setButtonText(activity.getString(R.string.voucher_not_use), activity.getString(R.string.voucher_go_use));
			dialog.show();
			return;
		}
		// The amount due is the entered amount minus the chosen voucher's amount, or minus "0"
		// with none, in exact decimal arithmetic. For example, 100 with a 5 voucher gives 95.
		BigDecimal due = new BigDecimal(CurrentPlanPurchaseActivity.getAmount(activity)).subtract(new BigDecimal(
				CurrentPlanPurchaseActivity.getVoucher(activity) == null ? "0" : CurrentPlanPurchaseActivity.getVoucher(activity).getVoucherAmount()));
		// Only a strictly larger due amount asks for a recharge: 95 against a balance of 90 shows
		// the recharge dialog, while 95 against 95 goes on to the password.
		if (due.compareTo(new BigDecimal(CurrentPlanPurchaseActivity.getBalance(activity))) > 0) {
			CurrentPlanPurchaseActivity.setCouponState(activity, -1);
			dialog.setContent(activity.getString(R.string.balance_not_enough));
			dialog.setButtonText(activity.getString(R.string.charge_tip), activity.getString(R.string.charge_now));
			dialog.show();
		} else {
			CurrentPlanPurchaseActivity.callShowInputDialog(activity);
		}
	}
}
