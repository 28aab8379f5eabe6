/*
 * Keeps the banner's dot indicator in step with the ViewPager: each selected page index lights the
 * matching dot, and scroll progress and scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.views.HBBannerView;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	final HBBannerView banner;
	
	public BannerPageChangeListener(HBBannerView banner){
		this.banner = banner;
	}
	@Override
	public void onPageSelected(int index) {
		HBBannerView.getDotIndicator(banner).setDotLight(index);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
