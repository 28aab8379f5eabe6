/*
 * Callback for the mobile and verify-code dialog that forwards its two actions to the recharge
 * activity. One sends a code, and the other commits the recharge.
 */
package unnamed;

import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog.CodeDialogInterface;

public class VerifyCodeDialogCallback implements CodeDialogInterface {
    final HBRechargeActivity activity;
    
    public VerifyCodeDialogCallback(HBRechargeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void sendverify() {
        HBRechargeActivity.requestSendCodeFor(activity);
    }

    @Override
    public void commit() {
        HBRechargeActivity.requestZshfRechargeFor(activity);
    }
}
