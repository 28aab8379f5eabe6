/*
 * Bridges the slide fragment's load callback to InvestTargetFragment.fetchData, so each load
 * request from the list starts a fresh data fetch.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment.OnLoadListener;
import com.tormenex.licai.ui.account.InvestTargetFragment;

/**
 * 
 * @ClassName: InvestTargetLoadListener
 */
public class InvestTargetLoadListener implements OnLoadListener {
    
    final InvestTargetFragment fragment;

    public InvestTargetLoadListener(InvestTargetFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
        
    }
    
}
