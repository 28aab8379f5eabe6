/*
 * Runnable for a failed completed-orders fetch. It shows the message through the parent activity,
 * shows the clickable footer and clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.order.ComplishFragment;

public class ComplishFailureHandler implements Runnable {

    final ComplishFragment fragment;

    final Result result;

    public ComplishFailureHandler(ComplishFragment that, Result result) {

        this.fragment = that;
        this.result = result;
    }

    @Override
    public void run() {

        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);

    }

}
