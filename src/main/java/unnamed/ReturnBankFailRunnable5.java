/*
 * Handles a failed bank lookup on the recharge screen: it hides the dialog through
 * showDialog(false), shows the result's message and calls showBank with null.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class ReturnBankFailRunnable5 implements Runnable {

        public ReturnBankFailRunnable5(HBRechargeActivity activity, Result result) {
            super();
            this.activity = activity;
            this.result = result;
        }

        @Override
        public void run() {
            activity.showDialog(false);
            activity.fail(result.getMsg(activity.mContext));
            // The cast selects the ReturnBank overload of showBank for the null argument.
            HBRechargeActivity.showBank(activity, (ReturnBank) null);
        }

        final HBRechargeActivity activity;
        final Result result;
    }
