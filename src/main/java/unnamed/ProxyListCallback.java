/*
 * Extends e.r, forwarding context, api, callback, p and showLoading to its constructor. Each list
 * passed to a(List) goes straight to aj.a with the proxy.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class ProxyListCallback extends com.zenbevio.secure.e.r {

    final com.zenbevio.secure.activityproxy.aj proxy;

    public ProxyListCallback(com.zenbevio.secure.activityproxy.aj proxy, Context c, String api, com.zenbevio.secure.model.e callback, String p, boolean showLoading) {
        super(c, api, callback, p, showLoading);
        this.proxy = proxy;
    }

    @Override
    public void a(List cardList) {
        com.zenbevio.secure.activityproxy.aj.a(proxy, cardList);
    }

}
