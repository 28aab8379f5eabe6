/*
 * Runs on a failed invest-target load: it shows the result's message through the parent activity,
 * then shows the clickable footer and clears the refresh flag so another load can start.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.InvestTargetFragment;

public class InvestTargetFailRunnable implements Runnable {
    final InvestTargetFragment fragment;
    final Result result;

    public InvestTargetFailRunnable(InvestTargetFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // The message is resolved against the fragment's mContext before the parent activity
        // displays it.
        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
