/*
 * Runnable for a failed account request: it ends the pull-to-refresh, then passes the result's
 * message, resolved against the fragment's activity, to the fragment's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MeFragment;

public class MeFailureNotifier implements Runnable {
    final Result result;
    final MeFragment fragment;

    public MeFailureNotifier(MeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override public void run() {
        MeFragment.getScrollView(this.fragment).onRefreshComplete();
        fragment.fail(result.getMsg(fragment.getActivity()));
    }
}
