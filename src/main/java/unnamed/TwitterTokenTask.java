/*
 * Retrieves a Twitter access token in the background using the first string argument. Back on the
 * UI thread it either stores the token and secret and reports success, or reports authentication
 * with nulls.
 */
package unnamed;

import android.os.AsyncTask;

import com.androidquery.auth.TwitterHandle;
import com.androidquery.util.AQUtility;

public class TwitterTokenTask extends AsyncTask<String, Void, String>
{
	final TwitterHandle handle;
	

	@Override
	protected String doInBackground(String... uri)
	{
		return retrieveToken(uri);
	}

	@Override
	protected void onPostExecute(String result)
	{
		handleToken(result);
	}


	
	TwitterTokenTask(TwitterHandle twitterHandle)
	{
		this.handle=twitterHandle;
		
	}

	protected String retrieveToken(String... uri)
	{
		// null marks failure and "" marks success; handleToken checks only for null.
		String result = null;
		try
		{
			TwitterHandle.a(handle).retrieveAccessToken(TwitterHandle.b(handle), uri[0]);
			result = "";
		} catch (Exception e)
		{
			// Any exception is reported and leaves result null. This includes an execute call with
			// no strings, where uri[0] throws, so handleToken takes the failure path.
			AQUtility.report(e);
		}
		return result;
	}


	protected void handleToken(String result)
	{
		if (result != null)
		{
			TwitterHandle.a(handle, TwitterHandle.b(handle).getToken());
			TwitterHandle.b(handle, TwitterHandle.b(handle).getTokenSecret());
			TwitterHandle.a(handle, "aq.tw.token", TwitterHandle.g(handle), "aq.tw.secret", TwitterHandle.h(handle));
			TwitterHandle.i(handle);
			handle.success(TwitterHandle.c(handle));
			handle.authenticated(TwitterHandle.h(handle), TwitterHandle.g(handle));
		} else
		{
			TwitterHandle.f(handle);
			// Failure is reported as authenticated with two null values.
			handle.authenticated(null, null);
		}
	}
}
