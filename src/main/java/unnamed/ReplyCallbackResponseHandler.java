/*
 * Hands the raw replies array from the response to a cm$g listener without parsing; optJSONArray
 * gives null when replies is missing or not an array.
 */
package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$g;

import okhttp3.Response;

import org.json.JSONObject;

public class ReplyCallbackResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$g listener;

    public ReplyCallbackResponseHandler(com.meiqia.core.cm client, cm$g listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(JSONObject json, Response response) {
        listener.a(json.optJSONArray("replies"));
    }
}
