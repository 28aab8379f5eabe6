/*
 * Non-null JSON goes straight to the cm$e listener; a null JSON instead posts a
 * JsonFailureRunnable through cm.a(client), which later reports failure 20000.
 */
package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$e;

import okhttp3.Response;

import org.json.JSONObject;

public class NullableJsonResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$e listener;

    public NullableJsonResponseHandler(com.meiqia.core.cm client, cm$e listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(JSONObject json, Response response) {
        if (json != null) {
            listener.a(json);
        } else {
            // Posted rather than called, so the failure is delivered wherever the object from cm.a
            // runs its tasks.
            com.meiqia.core.cm.a(client).post(new JsonFailureRunnable(this));
        }
    }
}
