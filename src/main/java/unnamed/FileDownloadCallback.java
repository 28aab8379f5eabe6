/*
 * OkHttp Callback that streams a successful response body into file, then reports onSuccess. A
 * network failure and a non-2xx status both map to onFailure(0, "download failed"). If writing
 * breaks part way, the sink is closed, the partial file deleted and the IOException rethrown, so
 * callback hears neither success nor failure.
 */
package unnamed;

import com.meiqia.core.callback.SimpleCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileDownloadCallback implements Callback {
    final com.meiqia.core.cm client;
    final SimpleCallback callback;
    final File file;

    public FileDownloadCallback(com.meiqia.core.cm client, SimpleCallback callback, File file) {
        this.client = client;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(0, "download failed");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // Okio.sink(file) creates the file or truncates an existing one.
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            try {
                sink.writeAll(response.body().source());
            } catch (IOException e) {
                try {
                    sink.close();
                } catch (IOException ignored) {
                }
                file.delete();
                throw e;
            }
            // Closing flushes the buffered bytes, so onSuccess fires only after the whole body is
            // written.
            sink.close();
            callback.onSuccess();
        } else {
            callback.onFailure(0, "download failed");
        }
    }
}
