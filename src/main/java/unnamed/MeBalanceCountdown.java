/*
 * Each run makes one step: it advances the page index, adds the step value to the running sum,
 * shows the sum in the total-assets view and reposts the fragment's refresh runnable. Steps stop
 * once the amount is not positive, the index reaches the page size, or the sum reaches the amount.
 */
package unnamed;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.FormatUtil;

/**
 * 总资产数字递增显示的动画效果
 */
public class MeBalanceCountdown implements Runnable {
    final MeFragment fragment;

    public MeBalanceCountdown(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void run() {
        if (MeFragment.getAmount(this.fragment) <= 0) {
            return;
        }
        if (MeFragment.getPageIndex(this.fragment) > MeFragment.getPageSize(this.fragment) || MeFragment.getAccumulatedSum(this.fragment) > MeFragment.getAmount(this.fragment)) {
            return;
        }
        // Both bounds must still be strictly below their limits, so equality also stops the loop.
        // For example, with index 9, size 10, sum 90, amount 100 and step 10, this run moves to
        // index 10 and sum 100, and the next run does nothing.
        if (MeFragment.getPageIndex(this.fragment) < MeFragment.getPageSize(this.fragment) && MeFragment.getAccumulatedSum(this.fragment) < MeFragment.getAmount(this.fragment)) {
            MeFragment.nextPageIndex(this.fragment);
            MeFragment.addToAccumulated(this.fragment, MeFragment.getStepValue(this.fragment));
            MeFragment.getQuery(this.fragment).id(R.id.tv_me_total_assets).text(
                    FormatUtil.getFormateMoney(String.valueOf(MeFragment.getAccumulatedSum(this.fragment))));
            // The delay passed to postDelayed is getMaxRows, read as milliseconds between steps.
            MeFragment.getHandler(this.fragment).postDelayed(MeFragment.getRefreshRunnable(this.fragment), MeFragment.getMaxRows(this.fragment));
        }
    }
}
