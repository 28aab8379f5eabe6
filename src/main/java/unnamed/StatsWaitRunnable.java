/*
 * Runnable that blocks its thread until StatReadyGate reports ready, waiting on the gate
 * singleton's monitor.
 */
package unnamed;

import com.baidu.mobstat.au;

class StatsWaitRunnable implements Runnable {
    final StatsHost owner;

    StatsWaitRunnable(StatsHost statsHost) {
        this.owner = statsHost;
    }

    @Override
    public void run() {
        // The outer check skips locking when the gate is already ready, and the loop rechecks
        // after every wake-up.
        if (!StatReadyGate.getInstance().isReady()) {
            synchronized (StatReadyGate.getInstance()) {
                try {
                    while (!StatReadyGate.getInstance().isReady()) StatReadyGate.getInstance().wait();
                } catch (InterruptedException e) {
                    // On interrupt the exception is handed on with the tag "statsdk", and run
                    // returns even if the gate is not ready.
                    au.a().a("statsdk", e);
                }
            }
        }
    }
}
