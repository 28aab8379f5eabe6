/*
 * Banner click callback for PersonalActivity. The callback gives the link first and the title
 * second, and showWebPage is called with the title first, then the link.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.views.MallBannerView;

/**
 * Opens a banner's link as a web page.
 */
public class BannerItemUrlListener implements MallBannerView.OnItemUrlListener {
	final PersonalActivity activity;

	public BannerItemUrlListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void itemUrlListener(String linkUrl, String title) {
		activity.showWebPage(title, linkUrl);
	}
}
