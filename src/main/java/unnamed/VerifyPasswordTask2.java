/*
 * Sends the saved user id and the given password to VerifyUserPassword and delivers the answer
 * through deliverVerifyFinished, or the exception's result through deliverVerifyError.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.VerifyPasswordParam;
import com.tormenex.licai.ui.account.SecuritySettingActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

/**
 * Checks the login password of the stored user for the security settings screen.
 */
public class VerifyPasswordTask2 extends Task {
    final SecuritySettingActivity activity;
    /**
     * Held from construction until execute sends it; the user id, by contrast, is read from shared
     * preferences only when execute runs.
     */
    final String password;

    public VerifyPasswordTask2(SecuritySettingActivity activity, String id, int delay, String serial, String password) {
        // The id, delay and serial pass unchanged to the Task constructor.
        super(id, delay, serial);
        this.activity = activity;
        this.password = password;
    }

    public void execute() {
        try {
            SecuritySettingActivity.deliverVerifyFinished(this.activity, Wallet.getInstance(this.activity).VerifyUserPassword(new VerifyPasswordParam(SharedPreferencesUtil.getUserId(this.activity), this.password)));
        } catch (WalletException e) {
            SecuritySettingActivity.deliverVerifyError(this.activity, e.getResult());
        }
    }
}
