/*
 * Runs on the background executor and sends the user id, new password and verify code to the
 * wallet API as a login-password change. It then hands the outcome back to PasswordSetActivity:
 * callSetSuccess gets the returned result, and callSetFailure gets the result carried by a
 * WalletException.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordSetActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * Sets the login password of the user with the verify code the login screen passed on.
 */
public class SetPasswordTask extends BackgroundExecutor.Task {
    final PasswordSetActivity activity;
    final String userId;
    final String password;
    final String verifyCode;

    /**
     * The id, delay and serial go to BackgroundExecutor.Task. The last three are the request
     * values, fixed when the task is built.
     */
    public SetPasswordTask(PasswordSetActivity activity, String id, int delay, String serial, String userId, String password, String verifyCode) {
        super(id, delay, serial);
        this.activity = activity;
        this.userId = userId;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    @Override
    public void execute() {
        try {
            PasswordSetActivity.callSetSuccess(activity, Wallet.getInstance(activity).SetLoginPassword(new UserParamSet.SetPasswordLoginParam(userId, password, verifyCode, "2")));
        } catch (WalletException e) {
            PasswordSetActivity.callSetFailure(activity, e.getResult());
        }
    }
}
