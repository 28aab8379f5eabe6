/*
 * Runnable for a failed news load that shows the Result's message through the parent activity,
 * resolved with mContext, then makes the list footer clickable and clears the fragment's refresh
 * flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsFailRunnable implements Runnable {
    final NewsFragment fragment;
    final Result result;

    public NewsFailRunnable(NewsFragment fragment, Result result) {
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
