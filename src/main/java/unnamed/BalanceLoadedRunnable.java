/*
 * Runnable that applies a fetched balance on the purchase screen: it closes the progress dialog,
 * shows the balance formatted by FormatUtil in the balance view and stores the raw value in the
 * activity.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;
import com.tormenex.licai.utils.FormatUtil;

public class BalanceLoadedRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final BalanceMoney money;

    public BalanceLoadedRunnable(CurrentPlanPurchaseActivity activity, BalanceMoney money) {
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getProgressDialog(activity).dismiss();

        CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.balance).text(FormatUtil.getFormateMoney(money.getBalanceMoney()));
        // The unformatted value is kept because ReturnBankLoadedRunnable parses it as a BigDecimal
        // to compare against the purchase total.
        CurrentPlanPurchaseActivity.setBalance(activity, money.getBalanceMoney());

    }

}
