/*
 * Decides what happens when a recharge or apply-cash shortcut is chosen. Types 1 and 5 share one
 * flow. If the ID card is not validated, a prompt dialog is shown. Otherwise a bank-info load
 * starts and the target screen's Intent is stored on the activity. ReturnBankRunnable starts that
 * stored Intent only when a bank with an id comes back, so the screen opens after the bank check.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;

public class GoIntentHandler implements GoIntentInterface {

    /* BEGIN ---------------------------------- Local Objects ---------------------------------- */
    final SetFastItemActivity activity;
    /* END ------------------------------------ Local Objects ---------------------------------- */


    /* BEGIN ------------------------------------- Methods ------------------------------------- */
    /**
     * If the IDCard is unvalidated, open the dialog to hint,
     * otherwise load the bank info before opening the recharge or apply-cash screen
     */
    @Override
    public void goRechargeOrApplyCash(int type) {
        // Any type other than 1 or 5 matches no case and does nothing.
        switch (type) {
            case 1:// recharge
                if (!SetFastItemActivity.isIdCardValidated(activity)){
                    // The same dialog object is reused. Its content and both button texts are
                    // rewritten before each show, so no earlier prompt's text remains.
                    SetFastItemActivity.getDialog(activity).setContent(activity.getString(R.string.idcard_unvalidated));
                    SetFastItemActivity.getDialog(activity).setButtonText(activity.getString(R.string.cancel), activity.getString(R.string.goto_2_validate));
                    SetFastItemActivity.getDialog(activity).show();
                } else {
                    SetFastItemActivity.loadBankInfo(activity);
                    // setIntent only records the destination. Nothing is started here; the result
                    // of the bank load decides whether the screen opens.
                    SetFastItemActivity.setIntent(activity, new Intent(activity, HBRechargeActivity.class));
                }
                break;
            case 5://apply cash
                if (!SetFastItemActivity.isIdCardValidated(activity)){
                    SetFastItemActivity.getDialog(activity).setContent(activity.getString(R.string.idcard_unvalidated));
                    SetFastItemActivity.getDialog(activity).setButtonText(activity.getString(R.string.cancel), activity.getString(R.string.goto_2_validate));
                    SetFastItemActivity.getDialog(activity).show();
                } else {
                    SetFastItemActivity.loadBankInfo(activity);
                    SetFastItemActivity.setIntent(activity, new Intent(activity, ApplyCashActivity.class));
                }
                break;
        }
    }

    /* END --------------------------------------- Methods ------------------------------------- */


    /* BEGIN -------------------------------- Constructor --------------------------------------- */
    public GoIntentHandler(SetFastItemActivity activity) {
        this.activity = activity;
    }
    /* END ---------------------------------- Constructor --------------------------------------- */
}
