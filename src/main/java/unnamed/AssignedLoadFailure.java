/*
 * Runnable for a failed load of the completed-assignments list: shows the message through the
 * parent activity, restores the tappable footer for a retry, and clears the refreshing flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.assign.AssignedFragment;

public class AssignedLoadFailure implements Runnable {
    final AssignedFragment fragment;
    final Result result;

    public AssignedLoadFailure(AssignedFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
