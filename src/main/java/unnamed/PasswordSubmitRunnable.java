/*
 * Stores the dialog text on the activity, disables the amount input and then starts the
 * submission.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

class PasswordSubmitRunnable implements Runnable {

    final PasswordInputListener owner;

    final String text;

    PasswordSubmitRunnable(PasswordInputListener r, String t) {
        owner = r;
        text = t;
    }

    @Override
    public void run() {
        // The text is stored before triggerSubmit; PurchaseTask sends the value it reads back
        // through getInputText.
        RegularPurchaseActivity.setInputText(owner.activity,text);
        // PurchaseErrorRunnable and PurchaseSuccessRunnable2 enable it again.
        RegularPurchaseActivity.getQuery(owner.activity).id(R.id.things_amount_input_text).enabled(false);
        RegularPurchaseActivity.triggerSubmit(owner.activity);
    }
}
