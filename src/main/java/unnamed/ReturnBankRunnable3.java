/*
 * Applies a successful bank lookup to the recharge screen by hiding the dialog and passing the
 * ReturnBank to showBank.
 */
package unnamed;

import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.HBRechargeActivity;

public class ReturnBankRunnable3 implements Runnable {

        public ReturnBankRunnable3(HBRechargeActivity activity, ReturnBank bank) {
            super();
            this.activity = activity;
            this.bank = bank;
        }

        @Override
        public void run() {
            activity.showDialog(false);
            // This is the same showBank method the failure path calls with null.
            HBRechargeActivity.showBank(activity, bank);
        }

        final HBRechargeActivity activity;
        final ReturnBank bank;
    }
