/*
 * Calls Wallet.getMeiqia with a getMeiqiaParam built from the stored user mobile and passes the
 * reply to IntegralExpensesDetailedActivity.showMeiqia. A WalletException's Result goes to
 * onFailed instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.integral.IntegralExpensesDetailedActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ExpensesMeiqiaTask extends Task {
	final IntegralExpensesDetailedActivity activity;

    public ExpensesMeiqiaTask(IntegralExpensesDetailedActivity integralExpensesDetailedActivity, String id, int delay, String serial) {
        super(id, delay, serial);
        activity = integralExpensesDetailedActivity;
    }

    @Override
	public void execute() {
		try {
			// Wallet is fetched with the activity itself as the Context. Only WalletException is
			// caught; any other exception leaves execute.
			IntegralExpensesDetailedActivity.showMeiqia(activity, Wallet.getInstance(activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			IntegralExpensesDetailedActivity.onFailed(activity, e.getResult());
		}
	}
}
