/*
 * Background task that sends a password and a verification code to Wallet.CheckPasswordCash and
 * reports back to PasswordReviseActivity. The returned value goes to notifyResult, and the Result
 * carried by a WalletException goes to notifyFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordReviseActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class CheckPasswordCashTask extends BackgroundExecutor.Task {
    final String verifyCode;
    final String password;
    final PasswordReviseActivity activity;
    
    /**
     * id, delay and serial go to BackgroundExecutor.Task; s3 becomes the password and s4 the
     * verification code, the order they take in the request.
     */
    public CheckPasswordCashTask(final PasswordReviseActivity activity, final String id, final int delay, final String serial, final String s3, final String s4) {
        super(id, delay, serial);
        this.activity = activity;
        this.password = s3;
        this.verifyCode = s4;
    }
    
    @Override
    public void execute() {
        try {
            PasswordReviseActivity.notifyResult(this.activity, Wallet.getInstance(this.activity).CheckPasswordCash(new UserParamSet.CheckPasswordCashParam(this.password, this.verifyCode)));
        }
        catch (WalletException ex) {
            PasswordReviseActivity.notifyFailure(this.activity, ex.getResult());
        }
    }
}
