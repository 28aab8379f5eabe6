/*
 * Click listener that closes the recharge activity's side menu when it exists and is showing;
 * otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.HBRechargeActivity;

public class RechargeDialogDismissListener implements View.OnClickListener {
    final HBRechargeActivity activity;
    
    public RechargeDialogDismissListener(HBRechargeActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        // The null check comes first, so a click before the menu exists is ignored.
        if (HBRechargeActivity.getSideMenu(activity) != null && HBRechargeActivity.getSideMenu(activity).isShow()) {
            HBRechargeActivity.getSideMenu(activity).dismiss();
        }
    }
}
