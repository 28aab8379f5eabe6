/*
 * Shows a failed news-count Result's message on the me fragment through its fail display,
 * resolving the text with the fragment's context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.MeFragment;

public class NewsNumFailRunnable implements Runnable {
    final MeFragment fragment;
    final Result result;

    public NewsNumFailRunnable(MeFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        this.fragment.fail(this.result.getMsg(this.fragment.mContext));
    }
}
