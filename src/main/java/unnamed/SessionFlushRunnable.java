/*
 * Closes a statistics session once enough time has passed. This happens only when the gap between
 * start and end reaches the owner's session timeout, the start is positive and at least one source
 * is still reachable. It then records the session, flushes DataCore for the source's context,
 * resets the session, and passes the context to the owner and to StatReporter. Weak references let
 * the context, fragment or object be collected while this runnable waits.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.baidu.mobstat.DataCore;

import java.lang.ref.WeakReference;

class SessionFlushRunnable implements Runnable {
    final StatsHost owner;
    private int sourceType;
    private long startTime;
    private long endTime;
    private WeakReference<Context> contextRef;
    private WeakReference<Fragment> fragmentRef;
    private WeakReference<Object> objectRef;

    /**
     * sourceType selects the reference to use: 1 the context, 2 the fragment's activity, 3 a
     * context derived from the object. The early assignment of 1 is replaced by i.
     */
    public SessionFlushRunnable(StatsHost statsHost, long j, long j2, Context context, Fragment fragment, Object obj, int i) {
        owner = statsHost;
        this.sourceType = 1;
        this.startTime = j;
        this.endTime = j2;
        contextRef = new WeakReference<>(context);
        fragmentRef = new WeakReference<>(fragment);
        objectRef = new WeakReference<>(obj);
        this.sourceType = i;
    }

    @Override
    public void run() {
        // For example, start 1000, end 40000 and a 30000 timeout give a gap of 39000, so a session
        // is written; a start of 0 or less skips it.
        if (this.endTime - this.startTime >= owner.getSessionTimeout() && this.startTime > 0 && (contextRef.get() != null || fragmentRef.get() != null || objectRef.get() != null)) {
            owner.session.setTime(this.startTime);
            String uuid = owner.session.getSessionInfo().toString();
            com.baidu.mobstat.au.a().a("statsdk", "new session:" + uuid);
            DataCore.getInstance().putSession(uuid);
            // stays null for fragment sources
            Context context = null;
            if (this.sourceType == 1) {
                context = contextRef.get();
                DataCore.getInstance().flush(context);
            } else if (this.sourceType == 2) {
                DataCore.getInstance().flush(fragmentRef.get().getActivity());
            } else if (this.sourceType == 3) {
                context = StatsHost.getContextFrom(objectRef.get());
                DataCore.getInstance().flush(context);
            }
            owner.session.reset();
            if (this.sourceType == 1) {
                StatsHost.access$2800(owner, contextRef.get());
            } else if (this.sourceType == 2) {
                StatsHost.access$2800(owner, fragmentRef.get().getActivity());
            } else {
                StatsHost.access$2800(owner, context);
            }
            StatReporter.getInstance().report(context);
        }
    }
}
