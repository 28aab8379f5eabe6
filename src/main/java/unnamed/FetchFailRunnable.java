/*
 * Handles a failed page fetch: it shows the Result message through the parent activity, switches
 * the footer to its clickable form and clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseIntegraleFragment;

public class FetchFailRunnable implements Runnable {
    final Result result;
	final BaseIntegraleFragment fragment;

    public FetchFailRunnable(BaseIntegraleFragment integralDetailFragment, Result result) {
        fragment = integralDetailFragment;
        this.result = result;
    }

    @Override
    public void run() {
    	fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
    	fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
