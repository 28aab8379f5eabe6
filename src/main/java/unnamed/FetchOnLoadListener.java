/*
 * Load listener for the slide fragment base that starts another completed-orders fetch whenever
 * the base calls setOnLoadListener.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.order.ComplishFragment;

public class FetchOnLoadListener implements BaseSlideFragment.OnLoadListener {

    final ComplishFragment fragment;

    public FetchOnLoadListener(ComplishFragment that) {
        this.fragment = that;
    }

    @Override
    public void setOnLoadListener() {

        fragment.fetchData();
    }

}
