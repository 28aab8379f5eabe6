/*
 * Load-more callback of the completed-assignments list; each request from the sliding fragment
 * goes straight to the fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.assign.AssignedFragment;

public class AssignedLoadListener implements BaseSlideFragment.OnLoadListener {
    final AssignedFragment fragment;

    public AssignedLoadListener(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
