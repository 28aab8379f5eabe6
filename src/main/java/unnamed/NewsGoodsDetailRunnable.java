/*
 * Runnable for a finished goods-detail request: it first hides the fragment's loading indicator by
 * calling toggleLoading with false, then opens PersonalActivity only when the detail entity is
 * non-null; the Intent carries no extras, and a null entity only hides the indicator.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.account.news.NewsFragment;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;

public class NewsGoodsDetailRunnable implements Runnable {
    final MallGoodsDetailEntity entity;
    final NewsFragment fragment;

    public NewsGoodsDetailRunnable(NewsFragment newsFragment, MallGoodsDetailEntity mallGoodsDetailEntity) {
        this.fragment = newsFragment;
        this.entity = mallGoodsDetailEntity;
    }

    @Override
    public void run() {
        NewsFragment.toggleLoading(this.fragment, false, fragment.getString(R.string.loading_message));
        if (entity != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), PersonalActivity.class));
        }
    }
}
