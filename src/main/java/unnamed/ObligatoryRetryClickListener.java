/*
 * Click listener that calls fetchData on its ObligatoryRightFragment, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryRetryClickListener implements View.OnClickListener {
    final ObligatoryRightFragment fragment;
    
    public ObligatoryRetryClickListener(final ObligatoryRightFragment f) {
        this.fragment = f;
    }
    
    @Override
    public void onClick(final View view) {
        this.fragment.fetchData();
    }
}
