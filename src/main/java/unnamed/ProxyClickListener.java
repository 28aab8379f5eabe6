/*
 * Click listener that, on every click, calls a on the object from ag.b(proxy), passing the value
 * ag.a(proxy) returns.
 */
package unnamed;

import android.view.View;

public class ProxyClickListener implements View.OnClickListener {

    final com.zenbevio.secure.activityproxy.ag proxy;

    public ProxyClickListener(com.zenbevio.secure.activityproxy.ag proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onClick(View view) {
        com.zenbevio.secure.activityproxy.ag.b(proxy).a(com.zenbevio.secure.activityproxy.ag.a(proxy));
    }

}
