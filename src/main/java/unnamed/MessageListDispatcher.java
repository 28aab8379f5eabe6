/*
 * Receives a message list and hands each message, in list order, to the object returned by
 * MeiQiaService.i(service); failures are ignored.
 */
package unnamed;

import com.meiqia.core.MeiQiaService;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.List;

public class MessageListDispatcher implements OnGetMessageListCallback {
    final MeiQiaService service;

    public MessageListDispatcher(MeiQiaService service) {
        this.service = service;
    }

    @Override
    public void onFailure(int code, String msg) {
    }

    @Override
    public void onSuccess(List<MQMessage> list) {
        // MeiQiaService.i(service) is evaluated again for every message; an empty list makes no
        // calls.
        for (MQMessage message : list) {
            MeiQiaService.i(service).a(message);
        }
    }
}
