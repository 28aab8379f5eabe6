/*
 * Reloads the reporter's stored statistics settings. It sends crash logs if exception reporting is
 * on, then cancels any old timer. Next it reads the send strategy, the interval and the wifi-only
 * flag, reschedules sending for the timed strategies, and finally queues a delayed follow-up
 * runnable.
 */
package unnamed;

import android.content.Context;

import com.baidu.mobstat.BasicStoreTools;
import com.baidu.mobstat.SendStrategyEnum;

class StatsConfigRunnable implements Runnable {
    final StatReporter owner;

    final Context context;

    StatsConfigRunnable(StatReporter owner, Context context) {
        this.owner = owner;

        this.context = context;
    }

    @Override
    public void run() {
        StatReporter statreporter = owner;
        statreporter.exceptionTurn

                = BasicStoreTools.getInstance().getExceptionTurn(context);
        if (owner.exceptionTurn)
            CrashReporter.getInstance().sendCrashLog(context);

        // The old timer is cancelled and cleared before any rescheduling below.
        if (owner.timer != null) {
            owner.timer.cancel();
            owner.timer = null;
        }

        owner.sendStrategy

                = SendStrategyEnum.values()[BasicStoreTools.getInstance().getSendStrategy(context)];
        owner.sendStrategyTime

                = BasicStoreTools.getInstance().getSendStrategyTime(context);
        owner.onlyWifi

                = BasicStoreTools.getInstance().getOnlyWifiChannel(context);
        // Both the interval and the once-a-day strategies go through scheduleSend; any other
        // strategy leaves the timer cleared.
        if (owner.sendStrategy.equals(SendStrategyEnum.SET_TIME_INTERVAL))
            owner.scheduleSend(context);
        else if (owner.sendStrategy.equals(SendStrategyEnum.ONCE_A_DAY))
            owner.scheduleSend(context);

        // delaySeconds is scaled to milliseconds, so a value of 5 waits 5000 ms.
        StatReporter.handler.postDelayed(

                new DelayedRefreshRunnable(this), owner.delaySeconds * 1000);
    }
}
