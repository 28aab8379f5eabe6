/*
 * Places the fixed-term purchase order. It gathers each order field from the purchase activity's
 * current state, sends the request through Wallet.purchaseRegular, and reports the OrderResult to
 * showOrderResult or the failure to showOrderError. Because the state is read when the task runs,
 * the amount, the dialog text and any coupon or ticket must already be set on the activity by
 * then.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class PurchaseTask extends BackgroundExecutor.Task {

    final RegularPurchaseActivity activity;

    public PurchaseTask(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial
    ) {
        super(id, delay, serial);
        activity = fa;
    }

    @Override
    public void execute() {
        try {
            // The arguments, in order, are: voucher id, user id, amount, scattered rate, plan id,
            // loan id, dialog text, ticket id, invest period and remaining days. A missing coupon
            // or interest ticket is sent as an empty string rather than null. Both the period and
            // the remaining days are sent as they are; unlike the success screen, nothing picks
            // one. getOrderDetail must be non-null.
            OrderResult result = Wallet.getInstance(activity)
                    .purchaseRegular(new PlansSet.purchaseRegularParam(
                                    RegularPurchaseActivity.getCoupon(activity) == null ? "" : RegularPurchaseActivity.getCoupon(activity).getVoucherId(),
                                    SharedPreferencesUtil.getUserId(activity),
                                    RegularPurchaseActivity.getInputAmount(activity),
                                    RegularPurchaseActivity.getScatteredRate(activity),
                                    RegularPurchaseActivity.getPlanId(activity),
                                    RegularPurchaseActivity.getLoanId(activity),
                                    RegularPurchaseActivity.getInputText(activity),
                                    RegularPurchaseActivity.getInterestTicket(activity) != null ?
                                            RegularPurchaseActivity.getInterestTicket(activity).getId() : "",
                                    RegularPurchaseActivity.getOrderDetail(activity).getInvestPeriod(),
                                    RegularPurchaseActivity.getOrderDetail(activity).getRemanDays()
                            )
                    );
            RegularPurchaseActivity.showOrderResult(activity,result);
        } catch (WalletException e) {
            RegularPurchaseActivity.showOrderError(activity,e.getResult());
        }
    }
}
