/*
 * Like MessageListResponseHandler but reads the replies array: it parses it with b.c.a, sorts the
 * list with the b.i comparator and delivers it to the OnGetMessageListCallback.
 */
package unnamed;

import com.meiqia.core.callback.OnGetMessageListCallback;
import com.meiqia.core.cm$b;

import java.util.Collections;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

public class ReplyListResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final OnGetMessageListCallback callback;

    public ReplyListResponseHandler(com.meiqia.core.cm client, OnGetMessageListCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(JSONObject json, Response response) {
        List messagePOJOList = com.meiqia.core.b.c.a(json.optJSONArray("replies"));
        // Sorted before delivery, so the callback only sees ordered data; the stable sort keeps
        // equal items in parsed order.
        Collections.sort(messagePOJOList, new com.meiqia.core.b.i());
        callback.onSuccess(messagePOJOList);
    }
}
