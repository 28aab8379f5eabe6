/*
 * Keeps the tab strip and the page adapter in step with the ViewPager. When a page becomes
 * selected, it checks the tab at the same index, then asks the page adapter to refresh that page.
 * Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.tormenex.licai.ui.account.IncomeRateFragment;

/**
 * 
 * @ClassName: IncomeRatePageListener
 * @Description: 标签切换时所展示的页面
 */
public class IncomeRatePageListener implements OnPageChangeListener {
    final IncomeRateFragment fragment;

    public IncomeRatePageListener(IncomeRateFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    /**
     * Index order matters: position is used both as the tab index and as the page index, so tabs
     * and pages must be in the same order.
     */
    @Override
    public void onPageSelected(int position) {
        IncomeRateFragment.getTabView(fragment).setCheckViewByIndex(position);
        IncomeRateFragment.getPageAdapter(fragment).refreshViewByIndex(position);
        
    }
    
}
