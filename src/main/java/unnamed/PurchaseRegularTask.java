/*
 * Background task that places a regular-plan purchase. It gathers the coupon, user id, amount,
 * rate, plan and loan ids, pending amount, interest ticket and order period from
 * RegularEnsurePurchase and sends them as one purchaseRegularParam through the wallet API. The
 * order goes to onPurchaseSucceeded, and a WalletException's result goes to onPurchaseFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.purchaseRegularParam;
import com.tormenex.licai.ui.target.RegularEnsurePurchase;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PurchaseRegularTask extends Task {

    final RegularEnsurePurchase purchase;

    public PurchaseRegularTask(RegularEnsurePurchase owner, String id, int delay,
            String serial) {
        super(id, delay, serial);
        purchase = owner;
    }

    @Override
    public void execute() {
        try {
            // Every value is read when execute runs. With no cash coupon the voucher id is sent as
            // an empty string, and the interest ticket id is empty unless the launching intent has
            // EXTRA_ITEM_TICKET. The last two arguments are the order detail's invest period and
            // remaining days.
            RegularEnsurePurchase.onPurchaseSucceeded(purchase,
                    Wallet.getInstance(purchase)
                            .purchaseRegular(
                                    new purchaseRegularParam(RegularEnsurePurchase.getCashCoupon(purchase) == null ? ""
                                            : RegularEnsurePurchase.getCashCoupon(purchase).getVoucherId(),SharedPreferencesUtil.getUserId(purchase),
                                            RegularEnsurePurchase.getPurchaseMoney(purchase),
                                            RegularEnsurePurchase.getScatteredRate(purchase), RegularEnsurePurchase.getPlanId(purchase),
                                            RegularEnsurePurchase.getLoanId(purchase), RegularEnsurePurchase.getPendingAmount(purchase),
                                            purchase.getIntent().hasExtra("com.tormenex.licai.ui.target.RegularEnsurePurchase.EXTRA_ITEM_TICKET") ? RegularEnsurePurchase.getInterestTicket(purchase)
                                                    .getId() : "",RegularEnsurePurchase.getOrderDetail(purchase).getInvestPeriod(),RegularEnsurePurchase.getOrderDetail(purchase).getRemanDays())));
        } catch (WalletException e) {
            RegularEnsurePurchase.onPurchaseFailed(purchase, e.getResult());
        }
    }
}
