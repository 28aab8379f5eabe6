/*
 * Handles a failed list fetch for ObligatoryRightFragment. The message goes to the parent
 * activity's fail, the footer is shown in its clickable state, and setIsRefresh(false) is called.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryFetchFailRunnable implements Runnable {
    final Result result;
    final ObligatoryRightFragment fragment;
    
    public ObligatoryFetchFailRunnable(final ObligatoryRightFragment fragment, final Result result) {
        this.fragment = fragment;
        this.result = result;
    }
    
    @Override
    public void run() {
        this.fragment.getParentActivity().fail(this.result.getMsg(this.fragment.mContext));
        this.fragment.showClickableFootView();
        this.fragment.setIsRefresh(false);
    }
}
