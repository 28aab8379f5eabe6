/*
 * Runnable that blocks its thread until StatReadyGate reports ready, waiting on the gate's shared
 * instance as the monitor.
 */
package unnamed;

class WaitRunnable implements Runnable {
    final StatsHost host;

    WaitRunnable(StatsHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        synchronized (StatReadyGate.getInstance()) {
            try {
                // The check repeats in a loop, so a wake-up before the gate is ready goes back to
                // waiting.
                while (!StatReadyGate.getInstance().isReady()) {
                    StatReadyGate.getInstance().wait();
                }
            } catch (InterruptedException e) {
                com.baidu.mobstat.au.a().a("statsdk", e);
            }
        }
    }
}
