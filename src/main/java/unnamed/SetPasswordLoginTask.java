/*
 * Background task that sets the login password through Wallet.SetLoginPassword from a password,
 * its confirmation and a verification code. It reports to PasswordLoginSetActivity through
 * notifySetSuccess, or through notifySetFailure with the Result carried by a WalletException.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordLoginSetActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SetPasswordLoginTask extends BackgroundExecutor.Task {
    final String verifyCode;
    final String password;
    final String passwordConfirm;
    final PasswordLoginSetActivity activity;
    
    /**
     * s3, s4 and s5 map to the password, the confirmation and the verification code, and the
     * request adds the fixed value "2" as its fourth argument.
     */
    public SetPasswordLoginTask(final PasswordLoginSetActivity activity, final String id, final int delay, final String serial, final String s3, final String s4, final String s5) {
        super(id, delay, serial);
        this.activity = activity;
        this.password = s3;
        this.passwordConfirm = s4;
        this.verifyCode = s5;
    }
    
    @Override
    public void execute() {
        try {
            PasswordLoginSetActivity.notifySetSuccess(this.activity, Wallet.getInstance(this.activity).SetLoginPassword(new UserParamSet.SetPasswordLoginParam(this.password, this.passwordConfirm, this.verifyCode, "2")));
        }
        catch (WalletException ex) {
            PasswordLoginSetActivity.notifySetFailure(this.activity, ex.getResult());
        }
    }
}
