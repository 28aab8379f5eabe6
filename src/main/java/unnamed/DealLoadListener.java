/*
 * Load-more hook from BaseSlideFragment: whenever the slide fragment asks for more data, it calls
 * the deal fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.ui.deal.DealAllFragment;

public class DealLoadListener implements OnLoadListener {
    final DealAllFragment fragment;

    public DealLoadListener(DealAllFragment dealAllFragment) {
        fragment = dealAllFragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
