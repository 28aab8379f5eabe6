/*
 * TimerTask for statistics reporting: on each timer tick it uploads the reporter's pending data,
 * and skips the upload while the statistics core reports its part as empty.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobstat.DataCore;

import java.util.TimerTask;

class StatUploadTask extends TimerTask {
    final StatReporter reporter;
    final Context context;

    StatUploadTask(StatReporter reporter, Context context) {
        this.reporter = reporter;
        this.context = context;
    }

    @Override
    public void run() {
        if (!DataCore.getInstance().isPartEmpty())
            reporter.upload(context, reporter.data);
    }
}
