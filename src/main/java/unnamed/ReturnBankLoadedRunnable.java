package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

import java.math.BigDecimal;

public class ReturnBankLoadedRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final ReturnBank bank;

    public ReturnBankLoadedRunnable(CurrentPlanPurchaseActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {

        // Clears any pending dialog decision and stores the loaded bank before choosing how to pay.
        CurrentPlanPurchaseActivity.setCouponState(activity, -1);
        CurrentPlanPurchaseActivity.setBank(activity, bank);

        // Amount due is the amount minus the voucher amount, with no voucher counting as 0.
        // Example: 1000 − 50 = 950, which exceeds a balance of 900.
        BigDecimal total = new BigDecimal(CurrentPlanPurchaseActivity.getAmount(activity)).subtract(new BigDecimal(CurrentPlanPurchaseActivity.getVoucher(activity) == null ? "0" : CurrentPlanPurchaseActivity.getVoucher(activity).getVoucherAmount()));
        int compare = total.compareTo(new BigDecimal(CurrentPlanPurchaseActivity.getBalance(activity)));
        // Only a total above the balance closes the busy dialog here. That path needs a card with a
        // non-empty bank id, or it shows the no-bank dialog and starts no purchase. An exact match
        // counts as covered.
        if (compare == 1) {//超额了
            CurrentPlanPurchaseActivity.callSetBusy(activity, false);
            if (CurrentPlanPurchaseActivity.getBankCard(activity) != null && !TextUtils.isEmpty(CurrentPlanPurchaseActivity.getBankCard(activity).getBank_id())) {

                CurrentPlanPurchaseActivity.callLoadTicketsCount(activity);

            } else {

                CurrentPlanPurchaseActivity.getBaseDialog(activity).setContent(activity.getString(R.string.not_has_bank_represent_bank));
                CurrentPlanPurchaseActivity.getBaseDialog(activity).setButtonText(activity.getString(R.string.goto_bank_title), activity.getString(R.string.bineded_bank_title));

                CurrentPlanPurchaseActivity.getBaseDialog(activity).show();

            }


        } else {

            CurrentPlanPurchaseActivity.callLoadTicketsCount(activity);

        }

    }

}
