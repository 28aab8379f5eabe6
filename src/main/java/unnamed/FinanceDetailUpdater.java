/*
 * Applies a finance detail to the financial fragment. It ends the pull-to-refresh, stores the
 * account amount and a summed total, and fills four text views with the rate and formatted
 * amounts.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.ui.HBFinancialFragment;
import com.tormenex.licai.utils.FormatUtil;

public class FinanceDetailUpdater implements Runnable {

    public FinanceDetailUpdater(HBFinancialFragment fragment, FinanceDetailEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        HBFinancialFragment.getRefreshScrollView(fragment).onRefreshComplete();
        HBFinancialFragment.setTotalCredit(fragment, entity.getAccountAmount());// 存储总额
        // An empty current income counts as "0". For example, income "12.5" with account amount
        // "100" stores "112.5", and income "" with "100" stores "100.0", because the double sum is
        // turned into text by String.valueOf.
        String totalCreditStr = TextUtils.isEmpty(entity.getCurrentIncome()) ? "0" : entity.getCurrentIncome();
        double totalCredi = Double.valueOf(totalCreditStr);
        String totalCredit = String.valueOf(totalCredi + Double.valueOf(entity.getAccountAmount()).doubleValue());
        HBFinancialFragment.setCanTurnoutMoney(fragment, totalCredit);

        // Each id(...) call retargets the query helper, so every text(...) applies to the view
        // chosen just before it.
        HBFinancialFragment.getQueryHelper(fragment).id(R.id.textView6).text(
                entity.getAnnualizedReturnRate())// 年化收益率
                .id(R.id.money_total).text(FormatUtil.getFormateMoney(entity.getIncomeTotal()))
                // 总收益
                .id(R.id.money_total_icon)
                .text(FormatUtil.getFormateMoney(entity.getAccountAmount())).id(R.id.money_under) // 在投额
                .text(FormatUtil.getFormateMoney(entity.getCurrentIncome()));// 活期余额
    }

    final HBFinancialFragment fragment;
    final FinanceDetailEntity entity;
}
