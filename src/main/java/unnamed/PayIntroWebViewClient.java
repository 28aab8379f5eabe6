package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenbevio.secure.activityproxy.PayIntro;

public class PayIntroWebViewClient extends WebViewClient {
    final PayIntro intro;

    public PayIntroWebViewClient(PayIntro intro) {
        super();
        this.intro = intro;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
    	super.onPageFinished(webView, url);
    	// The title is read after the page finishes, posted so it runs on the view's thread.
    	webView.post(new TitleUpdateTask(this, webView));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL with the "tel:" scheme opens the dialer; other URLs load in the same view. Returning
        // true stops the WebView's own handling.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            intro.a(intent);
        } else {
            PayIntro.a(intro).loadUrl(url);
        }
        return true;

    }

}
