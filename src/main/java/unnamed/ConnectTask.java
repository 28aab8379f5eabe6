/*
 * Wraps the call MQManager.a(manager, true) in a Runnable so it can be run later or on another
 * thread.
 */
package unnamed;

import com.meiqia.core.MQManager;

public class ConnectTask implements Runnable {
    final MQManager manager;

    public ConnectTask(MQManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        MQManager.a(manager, true);
    }
}
