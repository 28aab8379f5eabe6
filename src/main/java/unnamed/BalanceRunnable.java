package unnamed;

import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;
import com.tormenex.licai.utils.FormatUtil;

/**
 * Shows the formatted balance and stores the raw value on the activity, then the plan's figures
 * (their tier hints need the balance). It expects a non-null balance.
 */
public class BalanceRunnable implements Runnable {

    final RegularPurchaseActivity activity;

    final BalanceMoney balance;

    public BalanceRunnable(final RegularPurchaseActivity fa,BalanceMoney bal) {
        activity = fa;
        balance = bal;
    }

    @Override
    public void run() {
        RegularPurchaseActivity.getQuery(activity).id(2131362346).text(FormatUtil.getFormateMoney(balance.getBalanceMoney()));
        RegularPurchaseActivity.setBalance(activity,balance.getBalanceMoney());
        activity.setData(RegularPurchaseActivity.getOrderDetail(activity));
    }
}
