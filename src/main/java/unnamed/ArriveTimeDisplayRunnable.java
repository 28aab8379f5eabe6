/*
 * Fills and shows the apply-cash confirmation dialog once the next-working-day data has arrived.
 * It sets the formatted cash amount wrapped in red HTML, picks the arrival-time text from the
 * activity's arrive mode, and only then shows the dialog.
 */
package unnamed;

import android.text.Html;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.NextDayEntity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.utils.FormatUtil;

public class ArriveTimeDisplayRunnable implements Runnable {
    final ApplyCashActivity activity;
    final NextDayEntity entity;

    public ArriveTimeDisplayRunnable(ApplyCashActivity applyCashActivity, NextDayEntity nextDayEntity) {
        activity = applyCashActivity;
        entity = nextDayEntity;
    }

    @Override
    public void run() {
        ApplyCashActivity.getApplyCashDialog(activity).setMoneyAmount(Html.fromHtml(String.format("提现金额:<font color=\"#ff5a5a\"> %s</font>元", new Object[]{FormatUtil.getFormateMoney(ApplyCashActivity.getCashAmount(activity))})));
        // Mode 0 shows the fixed jiesuanshijian string and ignores the entity. Any other mode
        // formats the dzsj string with entity.getNextWorkingDay(), so the entity only matters in
        // that case.
        if (ApplyCashActivity.getArriveMode(activity) == 0) {
            ApplyCashActivity.getApplyCashDialog(activity).setArriveTime(activity.getString(R.string.jiesuanshijian));
        } else {
            ApplyCashActivity.getApplyCashDialog(activity).setArriveTime(String.format(activity.getString(R.string.dzsj), new Object[]{entity.getNextWorkingDay()}));
        }
        ApplyCashActivity.getApplyCashDialog(activity).show();
    }
}
