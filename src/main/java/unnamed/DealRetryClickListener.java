/*
 * Click handler that calls the deal fragment's fetchData on every click, whichever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.deal.DealAllFragment;

public class DealRetryClickListener implements View.OnClickListener {
    final DealAllFragment fragment;

    public DealRetryClickListener(DealAllFragment dealAllFragment) {
        fragment = dealAllFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchData();
    }
}
