/*
 * Passes a banner item's link and title to the host MallGoodsDetailsActivity, which shows the
 * page; the fragment must be attached to that activity type, or the cast fails.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;
import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsFragment;
import com.tormenex.licai.views.MallBannerView;

/**
 * Opens a banner's link as a web page.
 */
public class GoodsBannerItemUrlListener implements MallBannerView.OnItemUrlListener {
    final MallGoodsDetailsFragment fragment;

    public GoodsBannerItemUrlListener(MallGoodsDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void itemUrlListener(String linkUrl, String title) {
        ((MallGoodsDetailsActivity) fragment.getActivity()).showWebPage(title, linkUrl);
    }
}
