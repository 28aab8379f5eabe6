/*
 * Default cm$b implementation whose a method ignores both arguments; FileResponseHandler extends
 * it and overrides a to do real work.
 */
package unnamed;

import com.meiqia.core.cm$b;

import okhttp3.Response;

import org.json.JSONObject;

public class BaseResponseHandler implements cm$b {
    final com.meiqia.core.cm client;

    BaseResponseHandler(com.meiqia.core.cm client) {
        this.client = client;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // 默认不处理
    }
}
