/*
 * Runnable that defers a FacebookHandle auth call with a stored callback, so the call can be
 * posted and run later.
 */
package unnamed;

import com.androidquery.auth.FacebookHandle;
import com.androidquery.callback.AbstractAjaxCallback;

public class FacebookAuthRunnable implements Runnable {

    public FacebookAuthRunnable(FacebookHandle handle, AbstractAjaxCallback<?, ?> callback) {
        this.handle = handle;
        this.callback = callback;
    }

    @Override
    public void run() {
        handle.auth(callback);
    }

    final FacebookHandle handle;
    private final AbstractAjaxCallback<?, ?> callback;
}
