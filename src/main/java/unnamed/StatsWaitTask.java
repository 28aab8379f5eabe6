/*
 * Blocks the thread that runs it until StatReadyGate reports ready. If the wait is interrupted, it
 * passes the exception to au.a().a and returns.
 */
package unnamed;

import com.baidu.mobstat.au;

class StatsWaitTask implements Runnable {
	
	final StatsHost host;

	StatsWaitTask(StatsHost statsHost) {
		super();
		this.host = statsHost;
	}

	public void run() {
		// Checking before taking the lock avoids synchronizing when the gate is already ready.
		if (!StatReadyGate.getInstance().isReady()) {
			synchronized (StatReadyGate.getInstance()) {
				// The loop checks again after each wake-up, and wait is legal only while the
				// gate's monitor is held.
				try {
					while (!StatReadyGate.getInstance().isReady()) StatReadyGate.getInstance().wait();
				} catch (InterruptedException e) {
					au.a().a("statsdk", e);
				}
			}
		}
	}
}
