package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.IncomeRateUPlanFragment;
import com.tormenex.licai.views.HBTabView.OnCheckedListener;

/**
 * 
 * @ClassName: IncomeRateUPlanTabListener
 * @Description: 标签切换时所展示的页面
 */
public class IncomeRateUPlanTabListener implements OnCheckedListener {
    /**
     * Fragment whose current page is changed when the user checks a tab.
     */
    final IncomeRateUPlanFragment fragment;

    /**
     * Forwards each tab check on the HBTabView to IncomeRateUPlanFragment.setCurrentPage with the
     * same index, so tapping a tab moves the pager.
     */
    public IncomeRateUPlanTabListener(IncomeRateUPlanFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void checked(View v, int index) {
        fragment.setCurrentPage(index);
        
    }
    
}
