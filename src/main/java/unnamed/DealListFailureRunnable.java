/*
 * Handles a failed deal-list load: it shows the error through the parent activity, restores the
 * clickable footer so the user can tap it, then clears the fragment's refreshing flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.deal.DealAllFragment;

public class DealListFailureRunnable implements Runnable {
    final DealAllFragment fragment;
    final Result result;

    public DealListFailureRunnable(DealAllFragment dealAllFragment, Result result) {
        fragment = dealAllFragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
