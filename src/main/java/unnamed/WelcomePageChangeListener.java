/*
 * Updates the guide indicators when a welcome page is selected. All guide buttons are disabled
 * first, then the one matching the page is enabled, and the selected page's fragment is told to
 * start its animation. Pages 0 and 1 also make a view with a numeric id visible; pages 2 and 3
 * leave it as it was.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFirstWelcomeFragment;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class WelcomePageChangeListener implements OnPageChangeListener {
	final FirstWelcomeActivity activity;

	public WelcomePageChangeListener(FirstWelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		FirstWelcomeActivity.disableGuideButtons(activity);
		// Positions above 3 fall to the default case, so no indicator is re-enabled after the
		// disable call. The fragment for that position is still asked to start its animation.
		switch (position) {
		case 0:
			FirstWelcomeActivity.getQuery(activity).id(R.id.iv_guide1)
					.enabled(true);
			FirstWelcomeActivity.getQuery(activity).id(2131362391).visibility(
					View.VISIBLE);
			break;
		case 1:
			FirstWelcomeActivity.getQuery(activity).id(R.id.iv_guide2)
					.enabled(true);
			FirstWelcomeActivity.getQuery(activity).id(2131362391).visibility(
					View.VISIBLE);
			break;
		case 2:
			FirstWelcomeActivity.getQuery(activity).id(R.id.iv_guide3)
					.enabled(true);
			break;
		case 3:
			FirstWelcomeActivity.getQuery(activity).id(R.id.iv_guide4)
					.enabled(true);
			break;
		default:
			break;
		}
		((BaseFirstWelcomeFragment) FirstWelcomeActivity.getAdapter(activity).getItem(position))
				.onAnimationStart();
	}
}
