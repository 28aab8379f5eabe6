/*
 * Starts the LianLian payment once the recharge's pay parameters have arrived. run hands the
 * content string to MobileSecurePayer.payAuth, together with the activity's handler and the
 * activity itself. It then re-enables the confirm button and hides the dialog.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.lianlianpay.MobileSecurePayer;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.Log;

public class RechargeLianlianPayRunnable implements Runnable {
    final HBRechargeActivity activity;
    final GetLianLianResult lianlianResult;
    
    public RechargeLianlianPayRunnable(HBRechargeActivity activity, GetLianLianResult result) {
        this.activity = activity;
        lianlianResult = result;
    }

    public void run() {
        Log.v("连连支付参数成功", "content=" + lianlianResult.getContent());
        // 调用连连支付接口
        MobileSecurePayer pay = new MobileSecurePayer();
        // 支付接口
        boolean bRet = pay.payAuth(lianlianResult.getContent(),
                HBRechargeActivity.getLocalHandler(activity), 1,
                activity, false);
        // Only the boolean from payAuth is logged; run goes on to re-enable sure_recharge and hide
        // the dialog whatever it returned.
        Log.i(HBRechargeActivity.class.getSimpleName(), String.valueOf(bRet));
        HBRechargeActivity.getQuery(activity).id(R.id.sure_recharge).enabled(true);
        activity.showDialog(false);
    }
}
