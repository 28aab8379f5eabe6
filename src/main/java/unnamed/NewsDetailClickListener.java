/*
 * Click handler for a message's detail text that calls fetchGoodsDetails on the adapter's fragment
 * only when the entity's detail type is "1" and its detail result is "0"; any other click does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.entity.NewsEntity;

class NewsDetailClickListener implements View.OnClickListener {
    final NewsAdapter adapter;
    final NewsEntity entity;

    NewsDetailClickListener(NewsAdapter newsAdapter, NewsEntity newsEntity) {
        this.adapter = newsAdapter;
        this.entity = newsEntity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.equals("1", this.entity.getMessageDetailType()) && TextUtils.equals("0",
                this.entity.getMessageDetailResult())) {
            this.adapter.fragment.fetchGoodsDetails();
        }
    }
}
