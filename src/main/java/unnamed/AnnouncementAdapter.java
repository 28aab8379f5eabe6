/*
 * Binds each announcement row: QuickAdapter calls convert for every item, which casts it to
 * NewsEntity and passes it to fillAnnouncementItem to fill in time, title and detail text plus one
 * fixed icon.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.NewsEntity;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementAdapter extends QuickAdapter {
	final AnnouncementFragment fragment;

	public AnnouncementAdapter(AnnouncementFragment fragment, Context context, int resId) {
		super(context, resId);
		this.fragment = fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Every item must be a NewsEntity; any other type fails here with ClassCastException.
		NewsEntity entity = (NewsEntity) item;
		fillAnnouncementItem(helper, entity);
	}

	protected void fillAnnouncementItem(BaseAdapterHelper helper, NewsEntity entity) {
		helper.setText(R.id.messageTimeTv, entity.getTime());
		helper.setText(R.id.messageTitleTv, entity.getTitle());
		helper.setText(R.id.messageDetailsTv, entity.getDetails());
		helper.setImageResource(R.id.messageImage, R.mipmap.btn_mine_masg_xt);
	}
}
