/*
 * Runnable that stores the recharge channel the server picked and then starts the flow that
 * matches its flag.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class CheckRechargeWayRunnable implements Runnable {
    final HBRechargeActivity activity;
    final CheckRechargeWayEntity entity;

    public CheckRechargeWayRunnable(HBRechargeActivity activity, CheckRechargeWayEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    public void run() {
        HBRechargeActivity.setRechargeWay(activity, entity);
        // One flag value submits the recharge at once; the other calls showDialog(false) and opens
        // the verify-code dialog. TextUtils.equals is null-safe, so a null or unknown flag only
        // stores the entity.
        if (TextUtils.equals(entity.getTopUpFlag(), "LLPAY")) {
            HBRechargeActivity.submitRecharge(activity);
        } else if (TextUtils.equals(entity.getTopUpFlag(), "ZSHTPAY")) {
            activity.showDialog(false);
            HBRechargeActivity.getVerifyCodeDialog(activity).show();
        }
    }
}
