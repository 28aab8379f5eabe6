package unnamed;

import android.view.View;

import com.tormenex.licai.ui.HomeFragment;

/**
 * The no-data label (with its refresh button) shows only after a round with a failed load.
 */
public class RefreshDoneTask implements Runnable {
    public RefreshDoneTask(HomeFragment fragment, boolean failed) {
        this.fragment = fragment;
        this.failed = failed;
    }

    @Override
    public void run() {
        HomeFragment.getLabelView(fragment).setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    final HomeFragment fragment;
    final boolean failed;
}
