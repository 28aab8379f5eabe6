/*
 * Waits until the StatReadyGate singleton reports ready, using that singleton as the lock; an
 * interrupt ends the wait early.
 */
package unnamed;

import com.baidu.mobstat.au;

class BaiduStatsWaitRunnable implements Runnable {
	final StatsHost owner;

    BaiduStatsWaitRunnable(StatsHost host) {
        owner = host;
    }

    @Override
	public void run() {
	    // Block until the gate reports it is ready
	    if (!StatReadyGate.getInstance().isReady())
	    {
	    	// The wait has to hold the lock, and the loop checks readiness again after each
	    	// wake-up.
	    	synchronized (StatReadyGate.getInstance()) {
	    		try {
	    			while (!StatReadyGate.getInstance().isReady()) StatReadyGate.getInstance().wait();
                } catch (InterruptedException interruptedexception) {
                	// After an interrupt, run returns without waiting for readiness.
                	au.a().a("statsdk", interruptedexception);
                }
            }
        }
	}
}
