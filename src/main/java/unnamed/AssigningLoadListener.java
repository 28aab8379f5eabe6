/*
 * Load-more callback of the in-progress assignments list; each request from the sliding fragment
 * goes straight to the fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.assign.AssigningFragment;

public class AssigningLoadListener implements BaseSlideFragment.OnLoadListener {
    final AssigningFragment fragment;

    public AssigningLoadListener(AssigningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
