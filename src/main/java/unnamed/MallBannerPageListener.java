/*
 * Keeps a mall banner's dot indicator in step with its pager by lighting the dot for each newly
 * selected page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.views.MallBannerView;

public class MallBannerPageListener implements ViewPager.OnPageChangeListener {

	final MallBannerView bannerView;

	public MallBannerPageListener(MallBannerView instance) {
		this.bannerView = instance;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		// index is the page just selected and is passed straight through, so dots and pages must
		// use the same order.
		MallBannerView.getDotIndicator(this.bannerView).setDotLight(index);
	}
}
