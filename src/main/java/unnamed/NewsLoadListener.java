/*
 * Adapts BaseSlideFragment's load callback to the news fragment: each setOnLoadListener call
 * starts another fetchData request.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsLoadListener implements BaseSlideFragment.OnLoadListener {
    final NewsFragment fragment;

    public NewsLoadListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }
}
