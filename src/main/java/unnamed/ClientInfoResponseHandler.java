/*
 * Reports a finished client-info request to an optional OnClientInfoCallback, ignoring both the
 * JSON body and the response.
 */
package unnamed;

import com.meiqia.core.callback.OnClientInfoCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class ClientInfoResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final OnClientInfoCallback callback;

    public ClientInfoResponseHandler(com.meiqia.core.cm client, OnClientInfoCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // A null callback is accepted, in which case the result simply goes nowhere.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
