/*
 * Status listener for x.a that acts on status 3 only. It calls aj.c(proxy) when aj.a(proxy) is
 * false and aj.b(proxy) is true, and ignores every other status.
 */
package unnamed;

import com.zenbevio.secure.c.x;

public class ProxyStateListener implements x.a {

    final com.zenbevio.secure.activityproxy.aj proxy;

    public ProxyStateListener(com.zenbevio.secure.activityproxy.aj proxy) {
        this.proxy = proxy;
    }

    @Override
    public void a(int status) {
        switch (status) {
            case 3:
                if (!com.zenbevio.secure.activityproxy.aj.a(proxy) && com.zenbevio.secure.activityproxy.aj.b(proxy)) {
                    com.zenbevio.secure.activityproxy.aj.c(proxy);
                }
                break;
            default:
        }
    }

}
