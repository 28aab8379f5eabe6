/*
 * Runnable that stores a query result's data as the home fragment's fast items, then reads the
 * stored list back from the fragment and passes it on to be filled in.
 */
package unnamed;

import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.ui.HomeFragment;

public class FastItemsUpdater implements Runnable {

    public FastItemsUpdater(HomeFragment fragment, QueryResult queryResult) {
        this.fragment = fragment;
        this.queryResult = queryResult;
    }

    @Override
    public void run() {
        HomeFragment.setFastItems(fragment, queryResult.getData());
        HomeFragment.notifyFastItemsFilled(fragment, HomeFragment.getFastItems(fragment));
    }

    final HomeFragment fragment;
    final QueryResult queryResult;

}
