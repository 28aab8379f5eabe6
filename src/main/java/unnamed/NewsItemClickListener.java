/*
 * Item-click listener bound to the news fragment; onItemClick ignores all its arguments and does
 * nothing, so tapping a row has no effect through it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final NewsFragment fragment;

    public NewsItemClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
