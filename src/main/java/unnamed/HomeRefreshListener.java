/*
 * A pull on the home ScrollView starts fetchData on the HomeFragment; the pulled view itself is
 * not used.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.tormenex.licai.ui.HomeFragment;

public class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        fragment.fetchData();
    }

    final HomeFragment fragment;
}
