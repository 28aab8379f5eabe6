// Stand-in for the app's customised Cordova (org.apache.cordova.CordovaWebView): a WebView with
// JavaScript on, whose page reaches the app's handlers through the JavaScript object JS_NAME
// (window.CordvaInterface.goLogin() and so on). Each call runs on the main thread.
package org.apache.cordova;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CordovaWebView extends WebView {
	public static final String JS_NAME = "CordvaInterface";

	@SuppressLint("SetJavaScriptEnabled")
	public CordovaWebView(Context context) {
		super(context);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient());
	}

	public void setInterfacemy(CordvaInterface handler) {
		addJavascriptInterface(new Bridge(handler), JS_NAME);
	}

	public interface CordvaInterface {
		void goLogin();

		void goRegister();

		void goIndex();

		void goMyAccount();

		void goInvest();

		void goFixInvest();

		void goFixInvestIndex();

		void goInverstList();

		void goToTickets();

		void goTask();

		void goOrderList();

		void goInviteFriend();

		void goFlow();

		void goActiveList();

		void goScan();

		void goKCode();

		void goTurnOut();

		void goTurnOutList();

		void share(String title, String desc, String url, String image);

		void onShareTicket(String title, String desc, String url, String image);
	}

	/** What the page sees: each method hands the call to the handler on the main thread. */
	public class Bridge {
		private final CordvaInterface h;

		Bridge(CordvaInterface handler) {
			h = handler;
		}

		@JavascriptInterface public void goLogin() { post(h::goLogin); }
		@JavascriptInterface public void goRegister() { post(h::goRegister); }
		@JavascriptInterface public void goIndex() { post(h::goIndex); }
		@JavascriptInterface public void goMyAccount() { post(h::goMyAccount); }
		@JavascriptInterface public void goInvest() { post(h::goInvest); }
		@JavascriptInterface public void goFixInvest() { post(h::goFixInvest); }
		@JavascriptInterface public void goFixInvestIndex() { post(h::goFixInvestIndex); }
		@JavascriptInterface public void goInverstList() { post(h::goInverstList); }
		@JavascriptInterface public void goToTickets() { post(h::goToTickets); }
		@JavascriptInterface public void goTask() { post(h::goTask); }
		@JavascriptInterface public void goOrderList() { post(h::goOrderList); }
		@JavascriptInterface public void goInviteFriend() { post(h::goInviteFriend); }
		@JavascriptInterface public void goFlow() { post(h::goFlow); }
		@JavascriptInterface public void goActiveList() { post(h::goActiveList); }
		@JavascriptInterface public void goScan() { post(h::goScan); }
		@JavascriptInterface public void goKCode() { post(h::goKCode); }
		@JavascriptInterface public void goTurnOut() { post(h::goTurnOut); }
		@JavascriptInterface public void goTurnOutList() { post(h::goTurnOutList); }
		@JavascriptInterface public void share(String title, String desc, String url, String image) { post(() -> h.share(title, desc, url, image)); }
		@JavascriptInterface public void onShareTicket(String title, String desc, String url, String image) { post(() -> h.onShareTicket(title, desc, url, image)); }
	}
}
