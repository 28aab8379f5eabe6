/*
 * Sends the activity's user id and its stored new password to the cash-password call and hands the
 * returned result to onPasswordCashSet.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.pay.PaySet.setPasswordCashParam;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class PasswordCashSetTask extends Task {

    final LoginActivity activity;

    public PasswordCashSetTask(LoginActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
		try {
			LoginActivity.onPasswordCashSet(activity, Wallet.getInstance(activity)
					.setPasswordCash(
							new setPasswordCashParam(LoginActivity.getUserId(activity), LoginActivity.getNewPassword(activity))));
		} catch (WalletException e) {
			// On a WalletException only the stack trace is printed and no activity callback runs
			// for that attempt.
			e.printStackTrace();
		}
	}
}
