/*
 * WebViewClient for a WebDialog that passes each page event on unchanged to the object returned by
 * WebDialog.a(dialog). For URL overrides, it returns that object's answer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.androidquery.WebDialog;

public class WebDialogClient extends WebViewClient {

    private WebDialogClient(WebDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The second argument is unused; this constructor only gives public access to the private one.
     */
    public WebDialogClient(WebDialog dialog, WebDialogClient ignored) {
        this(dialog);
    }

    final WebDialog dialog;

    @Override
    public void onPageFinished(WebView view, String url) {
        // When a page finishes, WebDialog.a(dialog, false) runs before the event is passed on.
        WebDialog.a(dialog, false);
        WebDialog.a(dialog).onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebDialog.a(dialog).onPageStarted(view, url, favicon);
    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        WebDialog.a(dialog).onReceivedError(view, errorCode, description, failingUrl);
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return WebDialog.a(dialog).shouldOverrideUrlLoading(view, url);
    }
}
