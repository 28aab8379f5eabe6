/*
 * Text watcher that, after each change, passes the new text and then the current time to the aj.a
 * overloads. It then sends message 2 to the handler from aj.f(proxy) when aj.m(proxy) has a length
 * above zero.
 */
package unnamed;

import android.text.Editable;

public class ProxyInputWatcher extends com.zenbevio.secure.d.f {

    final com.zenbevio.secure.activityproxy.aj proxy;

    public ProxyInputWatcher(com.zenbevio.secure.activityproxy.aj proxy) {
        super();
        this.proxy = proxy;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        com.zenbevio.secure.activityproxy.aj.a(proxy, editable.toString());
        com.zenbevio.secure.activityproxy.aj.a(proxy, System.currentTimeMillis());
        if (com.zenbevio.secure.activityproxy.aj.m(proxy).length() > 0) {
            com.zenbevio.secure.activityproxy.aj.f(proxy).obtainMessage(2).sendToTarget();
        }
    }

}
