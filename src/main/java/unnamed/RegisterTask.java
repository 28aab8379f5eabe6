/*
 * Background registration call. It puts the user name, new password, app metadata, invite mobile,
 * verify code, the given code, device model and device id into a RegisterParam, and passes the
 * server result to onRegistered.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.Log;

/**
 * 注册
 */
public class RegisterTask extends Task {

    final LoginActivity activity;
    final String code;

    public RegisterTask(LoginActivity activity, String id, int delay, String serial, String code) {
        super(id, delay, serial);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void execute() {
        try {
            // All values are read from the activity when the task executes, so the new password
            // and invite mobile must be set before it runs.
            LoginActivity.onRegistered(activity, Wallet.getInstance(activity.mContext).register(
                    new UserParamSet.RegisterParam(LoginActivity.getUserName(activity), LoginActivity.getNewPassword(activity),
                            ConfigUntil.getMetaData(activity.mContext), LoginActivity.getInviteMobile(activity), LoginActivity.getVerifyCode(activity),
                            code, LoginActivity.getDeviceModel(activity), LoginActivity.getDeviceId(activity))));
        } catch (WalletException e) {
            // On failure the exception is logged under the LoginActivity tag. Its result's
            // message, resolved with mContext, is passed to onRegisterFailed as text.
            Log.d("LoginActivity", e.getMessage(), e);
            LoginActivity.onRegisterFailed(activity, e.getResult().getMsg(activity.mContext));
        }
    }
}
