/*
 * Forwards a tapped banner's URL and title to the points activity, which opens the page through
 * showWebPageForResult.
 */
package unnamed;

import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.views.HBBannerView;

public class IntegralBannerUrlListener implements HBBannerView.OnItemUrlListener {

    final IntegralActivity activity;

    public IntegralBannerUrlListener(IntegralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemUrlListener(String url, String titleStr) {
        activity.showWebPageForResult(url, titleStr);
    }
}
