/*
 * Signals a finished device-token registration to OnRegisterDeviceTokenCallback with no payload;
 * the JSON and response are ignored.
 */
package unnamed;

import com.meiqia.core.callback.OnRegisterDeviceTokenCallback;
import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class DeviceTokenResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final OnRegisterDeviceTokenCallback callback;

    public DeviceTokenResponseHandler(com.meiqia.core.cm client, OnRegisterDeviceTokenCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // No null check, so callback must be non-null.
        callback.onSuccess();
    }
}
