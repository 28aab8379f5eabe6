/*
 * Runnable, posted by PayIntroWebViewClient when a page finishes loading, that passes the
 * WebView's title to client.intro.a only when the title is neither null nor empty.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

class TitleUpdateTask implements Runnable {

	final PayIntroWebViewClient client;
	final WebView webView;

	TitleUpdateTask(PayIntroWebViewClient client, WebView webView) {
		this.client = client;
		this.webView = webView;
	}

	@Override
	public void run() {
		String title = webView.getTitle();
		if (!TextUtils.isEmpty(title)) {
			client.intro.a(title);
		}
	}
}
