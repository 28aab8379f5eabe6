/*
 * Reads created_at and ticket_id from the response JSON and hands both to the cm$f listener.
 */
package unnamed;

import com.meiqia.core.cm$b;
import com.meiqia.core.cm$f;

import okhttp3.Response;

import org.json.JSONObject;

public class CreatedAtTicketResponseHandler implements cm$b {
    final com.meiqia.core.cm client;
    final cm$f listener;

    public CreatedAtTicketResponseHandler(com.meiqia.core.cm client, cm$f listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(JSONObject json, Response response) {
        String createdAt = json.optString("created_at");
        // Same as CreatedAtIdResponseHandler except the number comes from ticket_id; a missing or
        // non-numeric value yields 0.
        long ticketid = json.optLong("ticket_id");
        listener.a(createdAt, ticketid);
    }
}
