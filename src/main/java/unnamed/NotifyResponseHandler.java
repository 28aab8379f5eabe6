/*
 * Converts each completed notify request into SimpleCallback.onSuccess; the JSON and response are
 * ignored, and callback must not be null.
 */
package unnamed;

import com.meiqia.core.callback.SimpleCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class NotifyResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final SimpleCallback callback;

    public NotifyResponseHandler(com.meiqia.core.cm client, SimpleCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        callback.onSuccess();
    }
}
