/*
 * Receives the text confirmed in a CustomDialog input dialog and hands it to the activity's ui
 * method inside a PasswordSubmitRunnable.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.ui.finance.RegularPurchaseActivity;

public class PasswordInputListener implements CustomDialog.InputDialogListener {

    /**
     * This field has package access so that PasswordSubmitRunnable can reach the activity through
     * its owner.
     */
    final RegularPurchaseActivity activity;

    public PasswordInputListener(final RegularPurchaseActivity fa) {
        activity = fa;
    }

    @Override
    public void onOK(String text) {
        activity.ui(new PasswordSubmitRunnable(this, text));
    }
}
