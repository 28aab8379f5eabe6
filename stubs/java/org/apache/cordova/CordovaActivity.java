// Stand-in for the app's customised Cordova (org.apache.cordova.CordovaActivity): an Activity whose
// content is a vertical root holding one CordovaWebView.
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

public class CordovaActivity extends Activity {
	protected LinearLayout root;
	protected CordovaWebView appView;

	public void init() {
		root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		appView = new CordovaWebView(this);
		root.addView(appView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(root);
	}

	public void loadUrl(String url) {
		if (appView == null) {
			init();
		}
		appView.loadUrl(url);
	}

	public Context getContext() {
		return this;
	}
}
