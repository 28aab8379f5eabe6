/*
 * Restarts the invest-target fetch when the retry view is clicked, by calling fetchData on the
 * fragment.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.InvestTargetFragment;

/**
 * 
 * @ClassName: InvestTargetRetryClickListener
 */
public class InvestTargetRetryClickListener implements View.OnClickListener {
    final InvestTargetFragment fragment;

    public InvestTargetRetryClickListener(InvestTargetFragment fragment) {
        super();
        this.fragment=fragment;
    }
    
    @Override
    public void onClick(View v) {
        fragment.fetchData();
        
    }
    
}
