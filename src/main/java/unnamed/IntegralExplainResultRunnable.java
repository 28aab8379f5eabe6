/*
 * Runnable that delivers the loaded points explanation: it always ends the refresh view's
 * refreshing state, then stores the entity on the activity through setExplainEntity only when it
 * is non-null, leaving the stored value untouched otherwise.
 */
package unnamed;

import com.tormenex.licai.entity.IntegralExplainlEntity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class IntegralExplainResultRunnable implements Runnable {
    final IntegralExpireActivity activity;
    final IntegralExplainlEntity entity;

    public IntegralExplainResultRunnable(IntegralExpireActivity param1, IntegralExplainlEntity param2) {
        this.activity = param1;
        this.entity = param2;
    }

    @Override
    public void run() {
        IntegralExpireActivity.getRefreshView(activity).onRefreshComplete();
        if (this.entity != null) {
            IntegralExpireActivity.setExplainEntity(activity,this.entity);
        }
    }
}
