/*
 * AsyncTask that requests an account auth token off the main thread and reports the outcome on the
 * main thread. doInBackground runs fetchToken, which blocks on the AccountManager future.
 * onPostExecute passes the Bundle to deliverResult, which calls success on the handle when a token
 * is present and failure otherwise.
 */
package unnamed;

import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.AsyncTask;
import android.os.Bundle;

import com.androidquery.auth.GoogleHandle;
import com.androidquery.util.AQUtility;

public class GoogleAuthTask extends AsyncTask<Object, Object, Object> {
	final GoogleHandle handle;

	@Override protected Object doInBackground(Object... args) {
		return this.fetchToken((String[]) args);
	}

	@Override protected void onPostExecute(Object result) {
		this.deliverResult((Bundle) result);
	}

	private GoogleAuthTask(GoogleHandle handle) {
		this.handle = handle;
	}

	protected Bundle fetchToken(String... params) {
		Bundle b = null;
		try {
			AccountManagerFuture<Bundle> amf = GoogleHandle.a(this.handle).getAuthToken(GoogleHandle.b(this.handle),
					GoogleHandle.c(this.handle), null, GoogleHandle.d(this.handle), null, null);
			// getResult blocks until the account manager answers, which is why this call runs in
			// doInBackground.
			b = amf.getResult();
		} catch (OperationCanceledException e) {
		} catch (AuthenticatorException e) {
			AQUtility.debug(e);
		} catch (Exception e) {
			AQUtility.debug(e);
		}
		// Returns null on any failure; a cancelled request is dropped without logging and ends up
		// reported as "rejected".
		return b;
	}

	protected void deliverResult(Bundle b) {
		// Success needs an "authtoken" key; a null bundle or a bundle without that key leads to
		// failure code -102.
		if (b != null && b.containsKey("authtoken")) {
			GoogleHandle.a(this.handle, b.getString("authtoken"));
			this.handle.success(GoogleHandle.d(this.handle));
		} else {
			this.handle.failure(GoogleHandle.d(this.handle), -102, "rejected");
		}
	}

	/**
	 * Public entry point; the unused second argument only delegates to the private constructor.
	 */
	public GoogleAuthTask(GoogleHandle handle, GoogleAuthTask unused) {
		this(handle);
	}
}
