/*
 * Background task that sends the old, new and confirmed passwords to Wallet.UpdateLoginOldPassword
 * for PasswordLoginUpdateActivity. The returned value goes to notifyResult, and the Result carried
 * by a WalletException goes to notifyFailure.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.PasswordLoginUpdateActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class UpdatePasswordLoginTask extends BackgroundExecutor.Task {
    final String confirmPassword;
    final String newPassword;
    final String oldPassword;
    final PasswordLoginUpdateActivity activity;
    
    /**
     * s3, s4 and s5 are the old, new and confirmation passwords, kept in that order for
     * UpdatePasswordLoginParam; the other three arguments go unchanged to BackgroundExecutor.Task.
     */
    public UpdatePasswordLoginTask(final PasswordLoginUpdateActivity activity, final String id, final int delay, final String serial, final String s3, final String s4, final String s5) {
        super(id, delay, serial);
        this.activity = activity;
        this.oldPassword = s3;
        this.newPassword = s4;
        this.confirmPassword = s5;
    }
    
    @Override
    public void execute() {
        try {
            PasswordLoginUpdateActivity.notifyResult(this.activity, Wallet.getInstance(this.activity).UpdateLoginOldPassword(new UserParamSet.UpdatePasswordLoginParam(this.oldPassword, this.newPassword, this.confirmPassword)));
        }
        catch (WalletException ex) {
            PasswordLoginUpdateActivity.notifyFailure(this.activity, ex.getResult());
        }
    }
}
