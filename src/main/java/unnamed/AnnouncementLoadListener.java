/*
 * Adapts BaseSlideFragment's load callback to the announcement fragment: each setOnLoadListener
 * call starts another fetchData request.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementLoadListener implements BaseSlideFragment.OnLoadListener {
	final AnnouncementFragment fragment;

	public AnnouncementLoadListener(AnnouncementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
