/*
 * Runnable for a failed goods-detail request: it always hides the fragment's loading indicator
 * first, then shows the Result's message through the fragment's fail, skipping the message when
 * the Result is null.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsGoodsFailRunnable implements Runnable {
    final NewsFragment fragment;
    final Result result;

    public NewsGoodsFailRunnable(NewsFragment newsFragment, Result result2) {
        this.fragment = newsFragment;
        this.result = result2;
    }

    @Override
    public void run() {
        NewsFragment.toggleLoading(this.fragment, false, fragment.getString(R.string.loading_message));
        if (this.result != null) {
            this.fragment.fail(this.result.getMsg(fragment.getActivity()));
        }
    }
}
