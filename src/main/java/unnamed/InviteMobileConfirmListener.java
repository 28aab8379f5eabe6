/*
 * When the invite-mobile dialog is confirmed, stores the text entered in the dialog as the
 * activity's invite mobile and advances the login flow by one step.
 */
package unnamed;

import com.tormenex.licai.ui.LBInviteMobileDialog;
import com.tormenex.licai.ui.account.LoginActivity;

public class InviteMobileConfirmListener implements LBInviteMobileDialog.OnDialogClickListener {

    final LoginActivity activity;

    public InviteMobileConfirmListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

        // The value is stored before performNextStep runs, and RegisterTask later reads it through
        // getInviteMobile.
        LoginActivity.setInviteMobile(activity, LoginActivity.getInviteMobileDialog(activity).getmEditText().getText().toString());
        LoginActivity.performNextStep(activity);

    }
}
