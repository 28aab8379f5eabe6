/*
 * Page-change listener that keeps the tab bar and page adapter in step with the ViewPager. When a
 * page is selected, it checks the matching tab and has the adapter refresh that index. Scroll and
 * scroll-state events are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.tormenex.licai.base.BaseSlideFragmentActivity;

public class BaseSlideFragmentActivityPageListener implements OnPageChangeListener {
    final BaseSlideFragmentActivity activity;

    public BaseSlideFragmentActivityPageListener(BaseSlideFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The tab's check state is set first, then the adapter refreshes the same position. Both
        // rely on the tab indices matching the page indices.
        BaseSlideFragmentActivity.extractTabView(activity).setCheckViewByIndex(position);
        BaseSlideFragmentActivity.extractPageAdapter(activity).refreshViewByIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //do nothing
    }
}
