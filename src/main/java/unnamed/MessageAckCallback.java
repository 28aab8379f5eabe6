/*
 * Calls MeiQiaService.a(service, message) however the SimpleCallback completes, so the same
 * follow-up runs for the message on success and on failure; the failure code and text are
 * discarded.
 */
package unnamed;

import com.meiqia.core.MeiQiaService;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.SimpleCallback;

public class MessageAckCallback implements SimpleCallback {
    final MeiQiaService service;
    final MQMessage message;

    public MessageAckCallback(MeiQiaService service, MQMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void onFailure(int i, String s) {
        MeiQiaService.a(service, message);
    }

    @Override
    public void onSuccess() {
        MeiQiaService.a(service, message);
    }
}
