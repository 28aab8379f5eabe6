/*
 * Holds a context, a manual-check flag and a listener, and on run passes all three unchanged to
 * StatUpdateAgent.a.
 */
package unnamed;

import android.content.Context;

import com.baidu.kirin.CheckUpdateListener;
import com.baidu.kirin.StatUpdateAgent;

public final class UpdateCheckRunnable implements Runnable {

    final Context context;

    final boolean manualCheck;

    final CheckUpdateListener listener;

    public UpdateCheckRunnable(Context context, boolean manualCheck, CheckUpdateListener listener) {
        this.context = context;
        this.manualCheck = manualCheck;
        this.listener = listener;
    }

    @Override
    public void run() {
        StatUpdateAgent.a(this.context, this.manualCheck, this.listener);
    }
}
