/*
 * Clears the loading state, then hands the query's data list to showFastItems for display.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.account.SetFastItemActivity;

public class FastItemsLoadRunnable implements Runnable {

    final SetFastItemActivity activity;
    final QueryResult result;

    public FastItemsLoadRunnable(SetFastItemActivity activity, QueryResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        SetFastItemActivity.setLoading(activity, false);
        SetFastItemActivity.showFastItems(activity, result.getData());
    }
}
