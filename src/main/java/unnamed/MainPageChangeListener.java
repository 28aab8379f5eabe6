/*
 * Reacts when the main view pager changes page. It records the new index on the activity, passes
 * the application's has-message flag to the activity, then highlights the matching tab and updates
 * the fragment at that position. Positions 0 to 3 are cast to the home, investment, mall and me
 * fragments in that order, so the adapter's item order must match or a ClassCastException is
 * thrown. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class MainPageChangeListener implements OnPageChangeListener {
    final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.setIndexPage(this.activity, position);
        this.activity.hasMessage(WalletApplication.getApplication(this.activity).isHasMessage());
        switch (position) {
        case 0:
            // On the home page, after passing the message flag, it calls top() on the home
            // fragment and then ShowNotice on the activity.
            MainActivity.updateTabs(this.activity, R.id.tab_home);
            ((HomeFragment) MainActivity.getPagerAdapter(this.activity).getItem(0)).hasMessage(((WalletApplication) this.activity.getActivity().getApplication()).isHasMessage());
            ((HomeFragment) MainActivity.getPagerAdapter(this.activity).getItem(0)).top();
            this.activity.ShowNotice();
            return;
        case 1:
            MainActivity.updateTabs(this.activity, R.id.tab_invest);
            ((InvestmentFragment) MainActivity.getPagerAdapter(this.activity).getItem(1)).hasMessage(((WalletApplication) this.activity.getActivity().getApplication()).isHasMessage());
            return;
        case 2:
            // The mall page also gets resetPersonal after its message flag is set.
            MainActivity.updateTabs(this.activity, R.id.tab_mall);
            ((MallHomeFragment) MainActivity.getPagerAdapter(this.activity).getItem(2)).hasMessage(((WalletApplication) this.activity.getActivity().getApplication()).isHasMessage());
            ((MallHomeFragment) MainActivity.getPagerAdapter(this.activity).getItem(2)).resetPersonal();
            return;
        case 3:
            MainActivity.updateTabs(this.activity, R.id.tab_me);
            // The me fragment is fetched once. It first redraws its account area for the current
            // login state, then receives the message flag, and then the activity's notice is
            // shown.
            Fragment item = MainActivity.getPagerAdapter(this.activity).getItem(3);
            ((MeFragment) item).showViewOnAccountAreaByLoggedState();
            ((MeFragment) item).hasMessage(((WalletApplication) this.activity.getActivity().getApplication()).isHasMessage());
            this.activity.ShowNotice();
            return;
        // Any other position only gets the index and message flag set above, with no tab change.
        default:
            return;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
