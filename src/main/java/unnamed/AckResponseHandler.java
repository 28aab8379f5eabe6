/*
 * Turns each call to a into a plain success signal: the JSON body and the OkHttp response are both
 * ignored, and the stored SimpleCallback gets onSuccess with no arguments.
 */
package unnamed;

import com.meiqia.core.callback.SimpleCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class AckResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final SimpleCallback callback;

    public AckResponseHandler(com.meiqia.core.cm client, SimpleCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // No null check, so callback must be set when this handler is built.
        callback.onSuccess();
    }
}
