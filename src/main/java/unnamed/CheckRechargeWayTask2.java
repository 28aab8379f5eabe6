/*
 * Background task that asks the wallet API which recharge channel applies to the user's card, then
 * passes the answer, or the error result, back to the recharge activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.card.CardSet.CheckRechargeWayParam;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class CheckRechargeWayTask2 extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;
    
    public CheckRechargeWayTask2(HBRechargeActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The query uses the stored user id and the activity's card number. Here the activity
            // itself is the Context for Wallet.getInstance, whereas several other tasks pass
            // mContext.
            CheckRechargeWayEntity entity = Wallet.getInstance(activity)
                    .CheckRechargeWay(new CheckRechargeWayParam(SharedPreferencesUtil.getUserId(activity), 
                            HBRechargeActivity.getCardNumber(activity)));
            HBRechargeActivity.handleRechargeWay(activity, entity);
        } catch (WalletException e) {
            // The failure path goes to a separate hook, handleCheck, with the exception's Result.
            HBRechargeActivity.handleCheck(activity, e.getResult());
        }
    }
}
