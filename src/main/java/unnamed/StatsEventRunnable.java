/*
 * Records one statistics event and flushes it, but only after the stats backend's ready gate
 * reports ready. It waits on the gate's singleton monitor, so the thread running it stays blocked
 * until isReady turns true and a notify wakes it.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobstat.DataCore;

class StatsEventRunnable implements Runnable{

    final EventTracker parent;
    final String eventId;
    final String label;
    final int count;
    final long duration;
    final Context context;

    StatsEventRunnable(EventTracker parent, String eventId, String label, int count, long duration, Context context) {
        this.parent = parent;
        this.eventId = eventId;
        this.label = label;
        this.count = count;
        this.duration = duration;
        this.context = context;
    }

    @Override
    public void run() {

        // block until the stats backend reports ready
        if (!StatReadyGate.getInstance().isReady())
            synchronized (StatReadyGate.getInstance()) {
                try {
                    while (!StatReadyGate.getInstance().isReady()) StatReadyGate.getInstance().wait();
                } catch (InterruptedException e) {
                    com.baidu.mobstat.au.a().a("statsdk", e);
                }
            }
        DataCore.getInstance().putEvent(eventId, this.label, this.count,
                this.duration, 0l);
        DataCore.getInstance().flush(context);
    }

}
