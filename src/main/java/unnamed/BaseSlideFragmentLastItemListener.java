/*
 * Starts the slide fragment's next load when the last list item shows. It needs a load listener,
 * no refresh in progress, and the fragment marked refreshable.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.tormenex.licai.base.BaseSlideFragment;

public class BaseSlideFragmentLastItemListener implements OnLastItemVisibleListener {
    final BaseSlideFragment fragment;

    public BaseSlideFragmentLastItemListener(BaseSlideFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        // If any one of the three checks fails, reaching the list's end does nothing.
        if (BaseSlideFragment.getOnLoadListener(fragment) != null && !BaseSlideFragment.isRefreshing(fragment) && BaseSlideFragment.isRefreshable(fragment)) {
            BaseSlideFragment.getOnLoadListener(fragment).setOnLoadListener();
        }
    }
}
