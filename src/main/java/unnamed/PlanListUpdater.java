/*
 * Replaces the home plan adapter's contents with the query result's data, clearing it before
 * adding so old plans don't remain, then calls the fragment's top.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.HomeFragment;

public class PlanListUpdater implements Runnable {

    public PlanListUpdater(HomeFragment fragment, QueryResult queryResult) {
        this.fragment = fragment;
        this.queryResult = queryResult;
    }

    @Override
    public void run() {
        HomeFragment.getPlanAdapter(fragment).clear();
        HomeFragment.getPlanAdapter(fragment).addAll(queryResult.getData());
        fragment.top();
    }

    final HomeFragment fragment;
    final QueryResult queryResult;
}
