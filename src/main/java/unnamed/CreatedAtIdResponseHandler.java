/*
 * Reads created_at and id from the response JSON and hands both to the cm$f listener.
 */
package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$f;

import okhttp3.Response;

import org.json.JSONObject;

public class CreatedAtIdResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$f listener;

    public CreatedAtIdResponseHandler(com.meiqia.core.cm client, cm$f listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // optString and optLong fall back to defaults instead of throwing, so a missing or
        // non-numeric id becomes 0.
        String createdAt = json.optString("created_at");
        long id = json.optLong("id");
        listener.a(createdAt, id);
    }
}
