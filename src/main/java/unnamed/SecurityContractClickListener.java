/*
 * Forwards a security-contract click to the pager's click listener, and does nothing when none is
 * set.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.views.PlanViewPager;

public class SecurityContractClickListener implements View.OnClickListener {

	final PlanViewPager pager;

	public SecurityContractClickListener(PlanViewPager instance) {
		this.pager = instance;
	}

	@Override
	public void onClick(View view) {
		if (PlanViewPager.getClickListener(this.pager) != null)
			PlanViewPager.getClickListener(this.pager).showSecurityContract();
	}
}
