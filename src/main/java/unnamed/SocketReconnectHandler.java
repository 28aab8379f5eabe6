/*
 * Handler.Callback that acts only on messages whose what is 1: it passes "socket reconnect" to
 * b.g.b, calls set(false) on MeiQiaService.a(service), then calls MeiQiaService.b(service).
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meiqia.core.MeiQiaService;

public class SocketReconnectHandler implements Handler.Callback {
    final MeiQiaService service;

    public SocketReconnectHandler(MeiQiaService service) {
        this.service = service;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (1 == msg.what) {
            com.meiqia.core.b.g.b("socket reconnect");
            MeiQiaService.a(service).set(false);
            MeiQiaService.b(service);
        }

        // Returning false lets the Handler's own handleMessage run as well, for every message.
        return false;
    }
}
