/*
 * Runs once the bank lookup returns and decides the next purchase step. It stores the bank on the
 * activity, then compares the amount still owed after any coupon with the account balance. If the
 * balance covers it, or a bank card is bound, it moves on to the ticket step; otherwise it stops
 * loading, sets action type 4 and shows a dialog asking the user to bind a card.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

import java.math.BigDecimal;

public class RegularPurchaseReturnBankRunnable implements Runnable {

	final RegularPurchaseActivity activity;
	final ReturnBank bank;

	public RegularPurchaseReturnBankRunnable(
			RegularPurchaseActivity activity, ReturnBank bank) {
		super();
		this.activity = activity;
		this.bank = bank;
	}

	@Override
	public void run() {
		RegularPurchaseActivity.setBank(activity, bank);
		BigDecimal inputAmount = new BigDecimal(RegularPurchaseActivity.getInputAmount(activity));
		BigDecimal couponAmount = new BigDecimal(RegularPurchaseActivity.getCoupon(activity)==null?"0":RegularPurchaseActivity.getCoupon(activity).getVoucherAmount());
		BigDecimal balance = new BigDecimal(RegularPurchaseActivity.getBalance(activity));
		// BigDecimal.compareTo returns 1 only when the amount less the coupon exceeds the balance:
		// input 500, coupon 20 and balance 400 give 480 > 400.
		if(inputAmount.subtract(couponAmount).compareTo(balance) == 1){
			RegularPurchaseActivity.setLoading(activity, false);
			// A missing bank or an empty bank id counts as no card bound.
			if(RegularPurchaseActivity.getBank(activity) == null || TextUtils.isEmpty(RegularPurchaseActivity.getBank(activity).getBank_id())){
				RegularPurchaseActivity.setActionType(activity, 4);
				RegularPurchaseActivity.getBaseDialog(activity).setContent(activity.getString(R.string.bind_bank_card_text));
				RegularPurchaseActivity.getBaseDialog(activity).setButtonText(activity.getString(R.string.cancel), activity.getString(R.string.go_to_bind));
				RegularPurchaseActivity.getBaseDialog(activity).show();
			}else {
				RegularPurchaseActivity.triggerTickets(activity);
			}
		}else {
			RegularPurchaseActivity.triggerTickets(activity);
		}
		
	}

}
