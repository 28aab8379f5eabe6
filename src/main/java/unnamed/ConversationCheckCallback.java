/*
 * Holds a message, its extras map and a send callback until a check answers. a() routes them to
 * ClientStore.access$3000 and b() routes them to ClientStore.access$4100, each with the same three
 * values.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.cm;

import java.util.Map;

class ConversationCheckCallback implements cm.h {
    final ClientStore manager;
    final MQMessage message;
    final Map extras;
    final cm.f sendCallback;

    ConversationCheckCallback(final ClientStore manager, final MQMessage message, final Map extras, final cm.f sendCallback) {
        this.manager = manager;
        this.message = message;
        this.extras = extras;
        this.sendCallback = sendCallback;
    }

    @Override
    public void a() {
        ClientStore.access$3000(this.manager, this.message, this.extras, this.sendCallback);
    }

    @Override
    public void b() {
        ClientStore.access$4100(this.manager, this.message, this.extras, this.sendCallback);
    }

    @Override
    public void onFailure(final int code, final String message) {
        // The failure is passed straight on, and sendCallback has no null check, so it must be
        // set.
        this.sendCallback.onFailure(code, message);
    }

}
