/*
 * Background task that loads the current credit list with the parameters from getCreditListParam.
 * It passes the list to onCreditsLoaded or, when Wallet throws, the exception's Result to
 * handleFetchResult.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class CreditListRequest extends BackgroundExecutor.Task {
	final CurrentCreditorListActivity activity;

	public CreditListRequest(CurrentCreditorListActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			CurrentCreditorListActivity.onCreditsLoaded(activity, Wallet.getInstance(activity.mContext)
					.getCurrentCreditList(CurrentCreditorListActivity.getCreditListParam(activity)));

		} catch (WalletException e) {
			CurrentCreditorListActivity.handleFetchResult(activity, e.getResult());
		}
	}

}
