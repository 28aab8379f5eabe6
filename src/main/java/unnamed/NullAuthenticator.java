package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * An authenticator that knows no credentials and makes no attempt to authenticate.
 */
public final class NullAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) {
        // Returning null tells OkHttp not to retry, so the 401 response reaches the caller.
        return null;
    }
}
