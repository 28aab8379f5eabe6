/*
 * Handles a successful phone-change step by stopping the code countdown, closing the progress
 * dialog and opening BindingMobileActivity for a result.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.BindingMobileActivity;
import com.tormenex.licai.ui.account.ModifyPhoneActivity;

public class ModifyPhoneSuccessRunnable implements Runnable {

    final ModifyPhoneActivity activity;

    public ModifyPhoneSuccessRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cancels pending ticks so the countdown stops changing the label once this screen hands
        // off.
        ModifyPhoneActivity.getQuery(activity).id(R.id.resend_label)
                .getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));
        ModifyPhoneActivity.getProgressDialog(activity).dismiss();
        // Request code 10 marks the reply when BindingMobileActivity returns.
        activity.intentForResult(BindingMobileActivity.class, 10);
    }
}
