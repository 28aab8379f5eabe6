/*
 * Requests the counts of coupons and interest tickets usable for this purchase. It passes the
 * TicketsCountEntity to showTicketsCount, or the failure result to showTicketsError. The user id
 * comes from SharedPreferencesUtil, and the term sent depends on the order detail's remaining
 * days.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class TicketsTask extends BackgroundExecutor.Task{

    final RegularPurchaseActivity activity;

    public TicketsTask(final RegularPurchaseActivity fa, String id,
            int delay,
            String serial
    ) {
        super(id, delay, serial);
        activity = fa;
    }

    @Override
    public void execute() {
        try {
            // The parameters are the user id, the fixed "108", a term and a flag. The two
            // conditions reduce to "remaining days is null, empty or exactly 0". In that case the
            // term is the invest period and the flag is "false"; otherwise the term is the
            // remaining days and the flag is "true". For example, remaining "15" with period "30"
            // sends "15" and "true", while remaining "0" sends "30" and "false". This matches how
            // the success screen chooses between remaining days and period.
            TicketsCountEntity ticketsCount = Wallet.getInstance(activity)
                    .getTicketsWhenPurcharse(new PlansSet.getTicketsWhenPurcharseParam(SharedPreferencesUtil
                            .getUserId(activity), "108",
                            TextUtils.isEmpty(RegularPurchaseActivity.getOrderDetail(activity).getRemanDays()) ||
                                    (!TextUtils.isEmpty(RegularPurchaseActivity.getOrderDetail(activity).getRemanDays())
                                            && TextUtils.equals("0",
                                            RegularPurchaseActivity.getOrderDetail(activity).getRemanDays())) ?
                                    RegularPurchaseActivity.getOrderDetail(activity).getInvestPeriod() :
                                    RegularPurchaseActivity.getOrderDetail(activity).getRemanDays(), TextUtils.isEmpty(RegularPurchaseActivity.getOrderDetail(activity).getRemanDays()) ||
                            (!TextUtils.isEmpty(RegularPurchaseActivity.getOrderDetail(activity).getRemanDays())
                                    && TextUtils.equals("0",
                                    RegularPurchaseActivity.getOrderDetail(activity).getRemanDays())) ? "false" : "true"));
            // Only WalletException is caught, so each run ends in exactly one of the two helpers.
            RegularPurchaseActivity.showTicketsCount(activity,ticketsCount);
        } catch (WalletException e) {
            RegularPurchaseActivity.showTicketsError(activity,e.getResult());
        }
    }
}
