/*
 * Interprets a scheduling response. When result equals "queueing" the listener gets true and three
 * nulls; otherwise agent, conv and messages are parsed from the JSON, the conversation gets the
 * agent's id, and the listener gets false with all three. In both cases the request's track_id is
 * then passed to b.g.b.
 */
package unnamed;

import android.text.TextUtils;

import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQConversation;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.cm$a;
import com.meiqia.core.cm$b;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

public class SchedulerResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$a listener;
    final Map params;

    public SchedulerResponseHandler(com.meiqia.core.cm client, cm$a listener, Map params) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void a(JSONObject json, Response response) {
        // TextUtils.equals is an exact, case-sensitive match, so only the string "queueing"
        // selects the queueing path.
        boolean isQueueing = TextUtils.equals(json.optString("result"), "queueing");
        if (isQueueing) {
            listener.a(isQueueing, null, null, null);
        } else {
            MQAgent agent = com.meiqia.core.b.c.b(json.optJSONObject("agent"));
            MQConversation conv = com.meiqia.core.b.c.c(json.optJSONObject("conv"));
            // Links the parsed conversation to the parsed agent before the listener sees either.
            conv.setAgent_id(agent.getId());
            List<MQMessage> messagePOJOList = com.meiqia.core.b.c.a(json.optJSONArray("messages"));
            listener.a(false, agent, conv, messagePOJOList);
        }

        com.meiqia.core.b.g.b("scheduler " + params.get("track_id"));
    }
}
