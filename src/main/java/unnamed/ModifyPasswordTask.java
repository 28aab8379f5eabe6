/*
 * A background task that submits a password change for the user id stored in preferences, using
 * the text of two fields on the screen. On success it closes the progress dialog, reports success
 * and finishes the activity. On a WalletException it passes the error Result to the activity
 * instead.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ModifyPasswordParam;
import com.tormenex.licai.ui.account.ModifyPasswordActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ModifyPasswordTask extends Task {

    final ModifyPasswordActivity activity;

    public ModifyPasswordTask(ModifyPasswordActivity activity, String id, int delay,
                              String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The param takes the stored user id and the current text of edt_old_pass and
            // edt_old_pass_confirm, in that order.
            ModifyPasswordParam param = new ModifyPasswordParam(SharedPreferencesUtil.getUserId(activity.mContext),
                    ModifyPasswordActivity.getQuery(activity).id(R.id.edt_old_pass).getText().toString(),
                    ModifyPasswordActivity.getQuery(activity).id(R.id.edt_old_pass_confirm).getText().toString());
            // If this call throws WalletException, the dismiss, success and finish steps below
            // never run.
            Wallet.getInstance(activity.mContext).modifyPassword(param);
            ModifyPasswordActivity.getProgressDialog(activity).dismiss();
            activity.success(R.string.change_pwd_successful);
            activity.finish();
        } catch (WalletException e) {
            // The progress dialog is not dismissed here. Handling the failed Result is left to
            // showChangeResultStatic.
            ModifyPasswordActivity.showChangeResultStatic(activity, e.getResult());
        }
    }
}
