/*
 * Loads each link tapped on the photo page back into the same WebView and returns true, so the
 * system does not hand the URL to another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsPhotoFragment;

/**
 * Keeps the links of the goods photo page inside its WebView.
 */
public class GoodsDetailsPhotoWebViewClient extends WebViewClient {
    final MallGoodsDetailsPhotoFragment fragment;

    public GoodsDetailsPhotoWebViewClient(MallGoodsDetailsPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
