/*
 * Runs a Twitter OAuth login for a TwitterHandle. As an AsyncTask it fetches the request-token URL
 * off the main thread. On the main thread it then shows that URL in a WebDialog, or calls
 * TwitterHandle.f if the fetch failed. As a cancel listener it calls the same f when the dialog is
 * closed, and as a Runnable it calls handle.auth with the stored callback.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import com.androidquery.WebDialog;
import com.androidquery.auth.TwitterHandle;
import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.util.AQUtility;

public class TwitterAuthTask extends AsyncTask<String, Void, String> implements DialogInterface.OnCancelListener, Runnable {
	final TwitterHandle handle;
	/**
	 * Set only through the static setCallback and passed to handle.auth when run executes.
	 */
	private AbstractAjaxCallback<?, ?> callback;

	private TwitterAuthTask(TwitterHandle twitterHandle) {
		handle = twitterHandle;
	}

	// The second parameter is unused and only tells this constructor apart.
	public TwitterAuthTask(TwitterHandle twitterHandle, TwitterAuthTask task) {
		this(twitterHandle);
	}

	public static void setCallback(TwitterAuthTask auth, AbstractAjaxCallback abstractAjaxcallback) {
		auth.callback = abstractAjaxcallback;
	}

	/**
	 * Any exception is reported and turned into null, which showAuthDialog treats as a failed
	 * fetch.
	 */
	protected String fetchRequestToken(String... params) {

		try {
			return TwitterHandle.a(handle).retrieveRequestToken(TwitterHandle.b(handle), "twitter://callback");
		} catch (Exception e) {
			AQUtility.report(e);
		}
		return null;
	}

	protected void showAuthDialog(String requestUrl) {

		// A null URL means the token request failed, so the dialog is skipped.
		if (requestUrl != null) {
			TwitterHandle.a(handle, new WebDialog(TwitterHandle.c(handle), requestUrl, new TwitterWebViewClient(handle)));
			// Attached before load, so cancelling the dialog takes the same f path as a failed
			// fetch.
			TwitterHandle.d(handle).setOnCancelListener(this);
			TwitterHandle.e(handle);
			TwitterHandle.d(handle).load();
		} else {
			TwitterHandle.f(handle);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		TwitterHandle.f(handle);
	}

	@Override
	protected void onPostExecute(String requestUrl) {
		showAuthDialog(requestUrl);
	}

	@Override
	protected String doInBackground(String... params) {
		return fetchRequestToken(params);
	}

	@Override
	public void run() {
		handle.auth(callback);
	}

}
