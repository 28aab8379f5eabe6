/*
 * Passes the response JSON unchanged to a cm$e listener; unlike NullableJsonResponseHandler it has
 * no null check, so a null json reaches the listener as is.
 */
package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$e;

import okhttp3.Response;

import org.json.JSONObject;

public class JsonResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$e listener;

    public JsonResponseHandler(com.meiqia.core.cm client, cm$e listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(JSONObject json, Response response) {
        listener.a(json);
    }
}
