/*
 * Runnable that reports a failed request by resolving the Result's message with the fragment's
 * getActivity() and passing it to the parent activity's fail method.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsErrorRunnable implements Runnable {
    final NewsFragment fragment;
    final Result result;

    public NewsErrorRunnable(NewsFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        this.fragment.getParentActivity().fail(this.result.getMsg(fragment.getActivity()));
    }
}
