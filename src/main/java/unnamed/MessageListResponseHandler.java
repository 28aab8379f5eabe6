/*
 * Builds a message list from the response's messages array with b.c.a, sorts it with the b.i
 * comparator and passes the sorted list to the callback.
 */
package unnamed;

import com.meiqia.core.callback.OnGetMessageListCallback;
import com.meiqia.core.cm$b;

import java.util.Collections;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class MessageListResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final OnGetMessageListCallback callback;

    public MessageListResponseHandler(com.meiqia.core.cm client, OnGetMessageListCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        List messagePOJOList = com.meiqia.core.b.c.a(json.optJSONArray("messages"));
        // Collections.sort reorders the returned list in place and is stable, so equal elements
        // keep their parsed order; the list must be modifiable.
        Collections.sort(messagePOJOList, new com.meiqia.core.b.i());
        callback.onSuccess(messagePOJOList);
    }
}
