/*
 * Click handler that calls the news fragment's fetchData, so any view it is attached to starts a
 * load request.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsClickListener implements View.OnClickListener {
    final NewsFragment fragment;

    public NewsClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchData();
    }
}
