/*
 * Responds to page changes on the home plan pager. It lights the matching dot and restarts the
 * circle seek bar animation on the newly shown page, using that plan's finished ratio.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HomeCircleSeekBar;
import com.tormenex.licai.views.PlanViewPager;

public class PlanPageChangeListener implements ViewPager.OnPageChangeListener {

	final PlanViewPager pager;

	public PlanPageChangeListener(PlanViewPager instance) {
		this.pager = instance;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int index) {
		// index picks both the banner view and the plan, so the two lists must have the same order
		// and size.
		PlanViewPager.getDotIndicator(pager).setDotLight(index);
		((HomeCircleSeekBar) PlanViewPager.getBannerViews(pager).get(index)
				.findViewById(R.id.home_plan_item_seekbar))
				.launchAnimationByPercent(Double.valueOf(PlanViewPager.getPlanList(pager).get(index)
						.getFinishedRatio()).intValue());
	}
}
