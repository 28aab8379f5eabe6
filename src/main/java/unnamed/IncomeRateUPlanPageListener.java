/*
 * Keeps the tab view and the pager adapter of IncomeRateUPlanFragment in step with the ViewPager.
 * On page selection, it checks the tab at the same index and then refreshes that page through the
 * pager adapter. Scroll state and scroll offset callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.tormenex.licai.ui.account.IncomeRateUPlanFragment;

/**
 * 
 * @ClassName: IncomeRateUPlanPageListener
 * @Description: 标签切换时所展示的页面
 */
public class IncomeRateUPlanPageListener implements OnPageChangeListener {
    
    final IncomeRateUPlanFragment fragment;

    public IncomeRateUPlanPageListener(IncomeRateUPlanFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
        
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        
    }
    
    @Override
    public void onPageSelected(int position) {
        // The selected page position doubles as the tab index, so both lists must share the same
        // order.
        IncomeRateUPlanFragment.getTabView(fragment).setCheckViewByIndex(position);
        IncomeRateUPlanFragment.getPagerAdapter(fragment).refreshViewByIndex(position);
        
    }
    
}
