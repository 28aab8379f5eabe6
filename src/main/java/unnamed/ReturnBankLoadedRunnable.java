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

        // Resets the bank index to -1 and stores the loaded bank before choosing how to pay.
        CurrentPlanPurchaseActivity.setBankIndex(activity, -1);
        CurrentPlanPurchaseActivity.setBank(activity, bank);

        // Amount due is the amount minus the voucher amount, with no voucher counting as 0.
        // Example: 1000 − 50 = 950, which exceeds a balance of 900.
        BigDecimal total = new BigDecimal(CurrentPlanPurchaseActivity.getAmount(activity)).subtract(new BigDecimal(CurrentPlanPurchaseActivity.getVoucher(activity) == null ? "0" : CurrentPlanPurchaseActivity.getVoucher(activity).getVoucherAmount()));
        int compare = total.compareTo(new BigDecimal(CurrentPlanPurchaseActivity.getBalance(activity)));
        // Only a total above the balance turns off balance use. That path needs a card with a
        // non-empty bank id, or it shows the no-bank dialog and starts no purchase. An exact match
        // counts as covered.
        if (compare == 1) {//超额了
            CurrentPlanPurchaseActivity.setUseBalance(activity, false);
            if (CurrentPlanPurchaseActivity.getBankCard(activity) != null && !TextUtils.isEmpty(CurrentPlanPurchaseActivity.getBankCard(activity).getBank_id())) {

                CurrentPlanPurchaseActivity.doPurchase(activity);

            } else {

                CurrentPlanPurchaseActivity.getNoBankDialog(activity).setContent(activity.getString(R.string.not_has_bank_represent_bank));
                CurrentPlanPurchaseActivity.getNoBankDialog(activity).setButtonText(activity.getString(R.string.goto_bank_title), activity.getString(R.string.bineded_bank_title));

                CurrentPlanPurchaseActivity.getNoBankDialog(activity).show();

            }


        } else {

            CurrentPlanPurchaseActivity.doPurchase(activity);

        }

    }

}
