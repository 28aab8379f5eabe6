/*
 * Completes a device-info request by passing the deviceInfo string, prefixed with "DvcInfo ", to
 * b.g.b and then signalling success; the response content is ignored.
 */
package unnamed;

import com.meiqia.core.callback.SimpleCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class DeviceInfoResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final String deviceInfo;
    final SimpleCallback callback;

    public DeviceInfoResponseHandler(com.meiqia.core.cm client, String deviceInfo, SimpleCallback callback) {
        this.client = client;
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }
    @Override
    public void a(JSONObject json, Response response) {
        // Runs before onSuccess, so this call finishes before the caller is notified.
        com.meiqia.core.b.g.b("DvcInfo " + deviceInfo);
        callback.onSuccess();
    }
}
