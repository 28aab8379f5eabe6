/*
 * Load-more callback for the assignable list; each request from the sliding fragment simply
 * triggers the fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.assign.AssignableFragment;

public class AssignableLoadListener implements BaseSlideFragment.OnLoadListener {
    final AssignableFragment fragment;

    public AssignableLoadListener(AssignableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
