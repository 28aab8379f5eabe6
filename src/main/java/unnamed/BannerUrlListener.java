/*
 * Opens the tapped banner item in the hosting activity, which shows its url as a web page for
 * result.
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.views.HBBannerView;

public class BannerUrlListener implements HBBannerView.OnItemUrlListener {
    final MallHomeFragment fragment;

    public BannerUrlListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Title and url are logged at debug level first. The cast requires the fragment to be attached
     * to a MainActivity; any other host throws ClassCastException.
     */
    public void itemUrlListener(String title, String url) {
            Log.d("2","title="+title);
            Log.d("2","url="+url);
        ((MainActivity) this.fragment.getActivity())
                .showWebPageForResult(title, url);
    }
}
