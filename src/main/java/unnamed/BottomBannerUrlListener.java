/*
 * Click callback for the bottom HBBannerView. It passes the title and url to
 * MainActivity.showWebPageForResult on the fragment's activity.
 */
package unnamed;

import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.views.HBBannerView;

public class BottomBannerUrlListener implements HBBannerView.OnItemUrlListener {
    public BottomBannerUrlListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment must be attached to a MainActivity, or the cast throws ClassCastException.
     */
    public void itemUrlListener(String title, String url) {
        ((MainActivity) fragment.getActivity()).showWebPageForResult(title, url);
    }

    final HomeFragment fragment;
}
