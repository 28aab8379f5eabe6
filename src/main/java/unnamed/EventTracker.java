/*
 * Singleton that moves event-tracking calls onto one dedicated HandlerThread. Each post method
 * wraps its arguments in a runnable, passing the tracker itself along, and queues it on the shared
 * handler. The runnables therefore run one at a time, in posting order, on that thread. Because
 * the static fields initialise in textual order, the thread exists before the eager instance's
 * constructor starts it and builds the handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class EventTracker {

    private static HandlerThread thread = new HandlerThread("EventHandleThread");
    private static Handler handler;
    private static EventTracker instance = new EventTracker();

    HashMap<String, RecordHolder> listeners = new HashMap<String, RecordHolder>();
    /**
     * Joins group and id in buildSdkKey: group "pay" and id "btn" give "__sdk_pay$|$btn".
     */
    public final String SEPARATOR = "$|$";

    /**
     * It is private, so the eager static instance is the only one. A second construction would
     * start the same thread again, which throws.
     */
    private EventTracker(){
        thread.start();
        thread.setPriority(Thread.MAX_PRIORITY);
        handler = new Handler(thread.getLooper());
    }

    public static EventTracker getInstance() {
        return instance;
    }

    public String buildSdkKey(String group, String id){
        return "__sdk_"+group+SEPARATOR+id;
    }

    public void postEventWithValue(final Context context, final String group,
            final String id,
            final int counter, final long value){
        // Only queues the work and returns at once; the event is handled later on the tracker
        // thread.
        handler.post(new StatsEventRunnable(this,group,id,counter,value,context));
    }

    public void postEventWithDuration(final Context context, final String group,
            final String id,
            final long duration){
        handler.post(new PostDurationRunnable(this,duration,group,id));
    }

    public void postTimedStart(final Context context, final String group,
            final String id,
            final long startTime){
        handler.post(new PostTimedStartRunnable(this,group,id,startTime,context));
    }

    public void postTimedEnd(final Context context, final String group,
            final String id,
            final long endTime){
        handler.post(new DurationEventRunnable(this,endTime,group,id,context));
    }

}
