/*
 * Pass-through OnGetMessageListCallback: failures and message lists reach the wrapped callback
 * exactly as received, with the same code, text and list instance.
 */
package unnamed;

import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.List;

/**
 * Implements the same interface it wraps, so it can stand wherever an OnGetMessageListCallback is
 * expected.
 */
public class MessageListCallbackAdapter implements OnGetMessageListCallback {
    final MQManager manager;
    final OnGetMessageListCallback callback;

    public MessageListCallbackAdapter(MQManager manager, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int i, String s) {
        callback.onFailure(i, s);
    }

    @Override
    public void onSuccess(List<MQMessage> messagePOJOList) {
        callback.onSuccess(messagePOJOList);
    }
}
