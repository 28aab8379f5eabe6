/*
 * Draws a loaded IntegralExprirelEntity into IntegralExpireActivity. It ends the pull-to-refresh,
 * shows either the expiring total or the empty view, and fills the expiry list when entries exist.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.IntegralExprirelEntity;
import com.tormenex.licai.ui.account.integral.IntegralExpireActivity;

public class ExpireLoadRunnable implements Runnable {
	final IntegralExpireActivity activity;
    final IntegralExprirelEntity entity;

    public ExpireLoadRunnable(IntegralExpireActivity integralExpireActivity, IntegralExprirelEntity integralExprirelEntity) {
        activity = integralExpireActivity;
        entity = integralExprirelEntity;
    }

    @Override
	public void run() {
		// This runs before the null check, so the refresh animation stops even when no entity
		// arrived.
		IntegralExpireActivity.getRefreshView(activity).onRefreshComplete();

		if (entity == null)
			return;

		// Only the exact string "0" counts as empty; a value such as "0.00" would be written into
		// tv_integral_num as a number.
		if (TextUtils.equals("0", entity.getAmountSum())){
			IntegralExpireActivity.getRefreshView(activity).setVisibility(View.GONE);
			IntegralExpireActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
			activity.setDataNullView(IntegralExpireActivity.getEmptyView(activity));
		} else {
			IntegralExpireActivity.getQuery(activity).id(R.id.tv_integral_num).text(entity.getAmountSum());
		}

		// The list is rebound only when the entity has entries; a null or empty list leaves the
		// adapter that was already there.
		if (entity.getPointExpireList() != null && entity.getPointExpireList().size() > 0){
			// initAdapter runs before the adapter is read, attached to the list view and filled.
			IntegralExpireActivity.initAdapter(activity);
			IntegralExpireActivity.getExpireListView(activity).setAdapter(IntegralExpireActivity.getExpireAdapter(activity));
			IntegralExpireActivity.getExpireAdapter(activity).addAll(entity.getPointExpireList());
		}
	}
}
