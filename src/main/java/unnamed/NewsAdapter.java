/*
 * Binds activity-message rows: convert casts each item to NewsEntity, and fillNewsItem sets time,
 * title, a fixed icon and the detail text, then attaches a NewsDetailClickListener to the detail
 * view.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.NewsEntity;
import com.tormenex.licai.ui.account.news.NewsFragment;

public class NewsAdapter extends QuickAdapter {
    final NewsFragment fragment;

    public NewsAdapter(NewsFragment fragment, Context context, int resId) {
        super(context, resId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        NewsEntity entity = (NewsEntity) item;
        fillNewsItem(helper, entity);
    }

    protected void fillNewsItem(BaseAdapterHelper helper, NewsEntity entity) {
        // A null entity skips all binding and leaves the row's views as they were.
        if (entity != null) {
            TextView detail = helper.getView(R.id.messageDetailsTv);
            helper.setText(R.id.messageTimeTv, entity.getTime());
            helper.setText(R.id.messageTitleTv, entity.getTitle());
            helper.setImageResource(R.id.messageImage, R.mipmap.btn_mine_masg_hd);
            // When detail type is "1" and detail result is "0", the details are rendered as HTML
            // with a red 立即购买>> text appended; the same test in NewsDetailClickListener makes that
            // tap fetch goods details, while other rows show plain text.
            if (TextUtils.equals("1", entity.getMessageDetailType()) && TextUtils.equals("0",
                    entity.getMessageDetailResult())) {
                detail.setText(Html.fromHtml(entity.getDetails() + "<font color='#ff0000'>立即购买>></font>"));
            } else {
                detail.setText(entity.getDetails());
            }
            detail.setOnClickListener(new NewsDetailClickListener(this, entity));
        }
    }
}
