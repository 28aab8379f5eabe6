/*
 * Picks one of the two branches of a cm.h callback from the status field of a JSON response.
 */
package unnamed;

import com.meiqia.core.cm;

import org.json.JSONObject;

class ConversationStatusHandler implements cm.e {
    final ClientStore manager;
    final cm.h callback;

    ConversationStatusHandler(final ClientStore manager, final cm.h callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void a(final JSONObject resp) {
        final String status = resp.optString("status");
        // Status "closed" or "processed" picks b(). Any other value, or a missing field, picks
        // a().
        if ("closed".equals(status) || "processed".equals(status)) {
            this.callback.b();
        } else {
            this.callback.a();
        }
    }

    @Override
    public void onFailure(final int code, final String message) {
        this.callback.onFailure(code, message);
    }

}
