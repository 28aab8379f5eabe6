/*
 * Gathers the results of a batch of photo uploads. Each success adds a photo message with the
 * returned URLs, and each failure is counted. Once every photo has reported, the batch either goes
 * to ClientStore.access$3600 with its extras or fails.
 */
package unnamed;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.SimpleCallback;
import com.meiqia.core.cm;

import java.util.List;
import java.util.Map;

class PhotoUploadCallback implements cm.i {
    final ClientStore manager;
    /**
     * counts[0] holds successes and counts[1] holds failures. Both are compared with
     * photos.size(), so every upload in one batch must share this array.
     */
    final int[] counts;
    final List photos;
    final List messages;
    final Map extras;
    final SimpleCallback callback;

    PhotoUploadCallback(final ClientStore manager, final int[] counts, final List messages, final List photos, final Map extras, final SimpleCallback callback) {
        this.manager = manager;
        this.counts = counts;
        this.messages = messages;
        this.photos = photos;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void a(final String contentUrl, final String mediaUrl) {
        final PhotoUploadCallback photoUploadCallback = this;
        ++photoUploadCallback.counts[0];
        final MQMessage msg = new MQMessage("photo");
        msg.setContent(contentUrl);
        msg.setMedia_url(mediaUrl);
        this.messages.add(msg);
        // Example with 3 photos, 2 successes and 1 failure: if a success comes last, code 20002 is
        // reported; if the failure comes last, its own code is reported.
        if (this.counts[0] + this.counts[1] == this.photos.size()) {
            if (this.counts[0] == this.photos.size()) {
                ClientStore.access$3600(this.manager, this.messages, this.extras, this.callback);
            } else if (this.callback != null) {
                this.callback.onFailure(20002, "upload photo failed");
            }
        }
    }

    @Override
    public void onFailure(final int code, final String message) {
        final PhotoUploadCallback photoUploadCallback = this;
        ++photoUploadCallback.counts[1];
        if (this.counts[0] + this.counts[1] == this.photos.size() && this.callback != null) {
            this.callback.onFailure(code, message);
        }
    }

}
