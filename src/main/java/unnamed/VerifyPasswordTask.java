/*
 * Background task that checks a typed password with the wallet API for the stored user id and
 * passes the response to handleVerifyResult. A WalletException passes its Result to
 * handleVerifyError instead. The id, delay and serial arguments go unchanged to the
 * BackgroundExecutor task base.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.VerifyPasswordParam;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class VerifyPasswordTask extends Task {
    final GestureVerifyActivity activity;
    final String password;

    public VerifyPasswordTask(GestureVerifyActivity activity, String id, int delay, String serial, String password) {
        super(id, delay, serial);
        this.activity = activity;
        this.password = password;
    }

    public void execute() {
        try {
            // Only WalletException is caught here; any other exception leaves execute to the
            // caller.
            GestureVerifyActivity.handleVerifyResult(this.activity, Wallet.getInstance(this.activity).VerifyUserPassword(new VerifyPasswordParam(SharedPreferencesUtil.getUserId(this.activity), this.password)));
        } catch (WalletException e) {
            GestureVerifyActivity.handleVerifyError(this.activity, e.getResult());
        }
    }
}
