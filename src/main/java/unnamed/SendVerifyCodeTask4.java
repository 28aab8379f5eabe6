/*
 * Background task that asks the wallet API to send a verify code for the selected recharge
 * channel. It passes the reply, or the error result, back to the recharge activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.pay.PaySet.SendZSHFCodeParam;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SendVerifyCodeTask4 extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;

    public SendVerifyCodeTask4(HBRechargeActivity activity, String id, int delay, 
            String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The request is built from the card number, the amount, the stored user id, the
            // stored recharge way's bank code and name, and the mobile entered in the verify-code
            // dialog. The recharge way must therefore be set before this runs.
            HBRechargeActivity.handleZshf(activity, Wallet.getInstance(activity).SendZSHFCode(
                    new SendZSHFCodeParam(HBRechargeActivity.getCardNumber(activity), HBRechargeActivity.getAmountText(activity), 
                            SharedPreferencesUtil.getUserId(activity), HBRechargeActivity.getRechargeWay(activity).getBankCode(), 
                            HBRechargeActivity.getRechargeWay(activity).getBankName(), HBRechargeActivity.getVerifyCodeDialog(activity).getMobile())));
        } catch (WalletException e) {
            HBRechargeActivity.handleSendError(activity, e.getResult());
        }
    }
}
