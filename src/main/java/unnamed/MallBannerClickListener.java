/*
 * Opens MallImagePagerActivity when a banner is clicked. It passes each banner's path in list
 * order, plus the index of the page now shown, so the pager starts on the clicked image.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tormenex.licai.entity.Banner;
import com.tormenex.licai.ui.mall.activity.MallImagePagerActivity;
import com.tormenex.licai.views.MallBannerView;

import java.util.List;

public class MallBannerClickListener implements View.OnClickListener {

	final MallBannerView bannerView;
	/**
	 * Raw list whose elements are cast to Banner when clicked; any other element type throws
	 * ClassCastException.
	 */
	final List banners;

	public MallBannerClickListener(MallBannerView instance, List banners) {
		this.bannerView = instance;
		this.banners = banners;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(MallBannerView.getBannerContext(this.bannerView), MallImagePagerActivity.class);
		Bundle bundle = new Bundle();

		// The array keeps the list's order, so "image_index" from the banner pager points at the
		// matching URL, provided both use the same order.
		String[] tmp = new String[this.banners.size()];
		for (int i = 0; i < this.banners.size(); i++) {
			tmp[i] = ((Banner) this.banners.get(i)).getFtpPath();
		}
		bundle.putStringArray("image_urls", tmp);
		// The index travels as a plain extra, while the URLs travel in the bundle; both end up in
		// the same intent extras.
		intent.putExtra("image_index", MallBannerView.getViewPager(this.bannerView).getCurrentItem());
		intent.putExtras(bundle);

		MallBannerView.getBannerContext(this.bannerView).startActivity(intent);
	}
}
