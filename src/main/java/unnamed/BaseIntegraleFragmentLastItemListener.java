/*
 * Starts the fragment's next load when the list's last item becomes visible. This needs three
 * conditions: a load listener exists, no refresh is running, and the fragment is refreshable.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.tormenex.licai.base.BaseIntegraleFragment;

public class BaseIntegraleFragmentLastItemListener implements OnLastItemVisibleListener {
    final BaseIntegraleFragment fragment;

    public BaseIntegraleFragmentLastItemListener(BaseIntegraleFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        // All three checks must pass. For example, while the fetch task has refreshing set to
        // true, scrolling to the end starts nothing.
        if (BaseIntegraleFragment.getOnLoadListener(fragment) != null && !BaseIntegraleFragment.isRefreshing(fragment) && BaseIntegraleFragment.isRefreshable(fragment)) {
            BaseIntegraleFragment.getOnLoadListener(fragment).setOnLoadListener();
        }
    }
}
