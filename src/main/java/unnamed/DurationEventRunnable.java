/*
 * Records one duration event in the stat module's DataCore once StatReadyGate reports ready, then
 * flushes the stored data with the given context.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobstat.DataCore;
import com.baidu.mobstat.au;

class DurationEventRunnable implements Runnable {
	final EventTracker owner;
	final long duration;
	final String eventId;
	final String label;
	final Context context;
	
	DurationEventRunnable(EventTracker owner, long duration, String eventId, String label, Context context) {
		this.owner = owner;
		this.duration = duration;
		this.eventId = eventId;
		this.label = label;
		this.context = context;
	}

	public void run() {
        // wait until the stat module is ready
        synchronized (StatReadyGate.getInstance()) {
            while (!StatReadyGate.getInstance().isReady()) {
                try {
                    StatReadyGate.getInstance().wait();
                } catch (InterruptedException e) {
                    au.a().a("statsdk", e);
                    // On interruption the wait loop is left and the event below is still handled,
                    // even if the gate never became ready.
                    break;
                }
            }
        }
        
        // Zero or negative durations are not stored; positive ones are put with a count of 1 and
        // the current time.
        if (this.duration <= 0) {
			au.a().a("statsdk", "EventStat: Wrong Case, Duration must be positive");
        } else {
            DataCore.getInstance().putEvent(eventId, label, 1, System.currentTimeMillis(), this.duration);
            DataCore.getInstance().flush(context);
        }
    }
}
