/*
 * Handles clicks on the cash application screen. Every click first dismisses the activity's
 * recharge dialog. After that, the cancel button goes back, the commit button opens
 * HBRechargeActivity for a result, and any other view does nothing more.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class ApplyCashClickListener implements View.OnClickListener {
    final ApplyCashActivity activity;

    public ApplyCashClickListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void onClick(View view) {
        ApplyCashActivity.getRechargeDialog(activity).dismiss();
        switch (view.getId()) {
            case R.id.apply_cash_cancel:
                activity.onBackPressed();
                return;
            case R.id.apply_cash_commit:
                // Request code 1 is what the activity gets back through its result callback when
                // HBRechargeActivity finishes.
                activity.startActivityForResult(new Intent(activity, HBRechargeActivity.class), 1);
                return;
            default:
                return;
        }
    }
}
