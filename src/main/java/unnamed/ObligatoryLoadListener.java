/*
 * Load listener for the fragment's slide list. Each load callback calls fetchData on the
 * ObligatoryRightFragment it was built with.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryLoadListener implements BaseSlideFragment.OnLoadListener {
    final ObligatoryRightFragment fragment;
    
    public ObligatoryLoadListener(final ObligatoryRightFragment f) {
        this.fragment = f;
    }
    
    @Override
    public void setOnLoadListener() {
        this.fragment.fetchData();
    }
}
