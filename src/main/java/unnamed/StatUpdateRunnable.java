/*
 * Defers a call to StatUpdateAgent.a that passes the context, update mode and PostChoiceListener
 * captured at construction, so the call can be queued wherever a Runnable is accepted.
 */
package unnamed;

import android.content.Context;

import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;

public final class StatUpdateRunnable implements Runnable
{
    final Context context;
    final PostChoiceListener listener;
    final int updateMode;
    
    public StatUpdateRunnable(final Context context, final int updateMode, final PostChoiceListener listener) {
        this.context = context;
        this.updateMode = updateMode;
        this.listener = listener;
    }
    
    @Override
    public void run() {
        StatUpdateAgent.a(this.context, this.updateMode, this.listener);
    }
}
