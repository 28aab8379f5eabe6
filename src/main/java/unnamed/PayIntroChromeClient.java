/*
 * WebChromeClient for PayIntro that hands each non-empty JavaScript alert message to h.a, together
 * with intro.a and 0.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenbevio.secure.activityproxy.PayIntro;
import com.zenbevio.secure.d.h;

public class PayIntroChromeClient extends WebChromeClient {
    final PayIntro intro;

    public PayIntroChromeClient(PayIntro intro) {
        super();
        this.intro = intro;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
            JsResult result) {
        if (!TextUtils.isEmpty(message)) {
            h.a(intro.a, message, 0);

        }
        // Returns the base class result, so the WebView's default alert handling still runs after
        // h.a.
        return super.onJsAlert(view, url, message, result);
    }
}
