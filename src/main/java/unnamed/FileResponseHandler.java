/*
 * BaseResponseHandler subclass that forwards each response, together with the target file and
 * progress callback, to the static cm.a(client, file, response, callback); the JSON argument is
 * not used.
 */
package unnamed;

import com.meiqia.core.callback.OnProgressCallback;

import java.io.File;

import okhttp3.Response;

import org.json.JSONObject;

public class FileResponseHandler extends BaseResponseHandler {
    /**
     * Holds the same client as the superclass field.
     */
    final com.meiqia.core.cm client2;
    final File file;
    final OnProgressCallback callback;

    public FileResponseHandler(com.meiqia.core.cm client, File file, OnProgressCallback callback) {
        super(client);
        this.client2 = client;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        com.meiqia.core.cm.a(client2, file, response, callback);
    }
}
