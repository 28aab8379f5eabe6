/*
 * Opens the guarantee letter page through the host MainActivity's showWebPage, titled with the
 * safe_contract string, when the plan pager reports a click on its security contract item.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.views.PlanViewPager.IintetfaceClickListener;

public class SecurityContractClickListener2 implements IintetfaceClickListener {

    public SecurityContractClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires the fragment to be attached to a MainActivity, because the host is cast before the
     * page opens.
     */
    @Override
    public void showSecurityContract() {
        ((MainActivity) fragment.getActivity()).showWebPage(fragment.getString(R.string.safe_contract), "http://www.finance.example/wxabout/goGuaranteeLetter");
    }

    final HomeFragment fragment;
}
