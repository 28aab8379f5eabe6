/*
 * Background task that requests the payment request content for a recharge from the wallet API.
 * The request is built from the user id, the entered amount and the card number, and the result or
 * the error goes back to the recharge activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.plans.PlansSet.getReqContentForLianlianParam;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class LianlianPayParamTask extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;

    public LianlianPayParamTask(HBRechargeActivity activity, String id, int delay,
            String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The amount and the card number are read from the activity when the task runs, so
            // both must be filled in before it is started.
            GetLianLianResult result = Wallet.getInstance(activity.mContext).getReqContentForLianlian(
                    new getReqContentForLianlianParam(SharedPreferencesUtil.getUserId(activity.mContext), 
                            HBRechargeActivity.getAmountText(activity), HBRechargeActivity.getCardNumber(activity)));
            HBRechargeActivity.handleLianLian(activity, result);
        } catch (WalletException e) {
            // On failure, the exception's Result goes to handleFinish instead.
            HBRechargeActivity.handleFinish(activity, e.getResult());
        }
    }
}
