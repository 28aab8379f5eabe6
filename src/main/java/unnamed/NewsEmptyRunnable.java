/*
 * Runnable bound to a news fragment whose run method does nothing, so posting it changes no state.
 */
package unnamed;

import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsEmptyRunnable implements Runnable {
    final NewsFragment fragment;

    public NewsEmptyRunnable(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
    }
}
