/*
 * Connects the pull-to-refresh ScrollView in IntegralExpireActivity to its reload calls.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class ExpireRefreshListener implements OnRefreshListener<ScrollView> {
	final IntegralExpireActivity activity;

    public ExpireRefreshListener(IntegralExpireActivity integralExpireActivity) {
        activity = integralExpireActivity;
    }

    @Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
    	// Each pull calls refreshIntegral and then requestExplain, in that order; refreshView
    	// itself is never read.
    	IntegralExpireActivity.refreshIntegral(activity);
    	IntegralExpireActivity.requestExplain(activity);
	}
}
