/*
 * Background task that asks the wallet API to clear a client id using the id and secret key given
 * at construction. It passes the reply to AcountActivity.onClientIdCleared, or a WalletException's
 * result to onClearClientIdFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet.ClearClientIdParam;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class ClearClientIdTask extends Task {
	final AcountActivity activity;
	/**
	 * Passed unchanged into ClearClientIdParam together with secretKey.
	 */
	final String deleteClientId;
	final String secretKey;

	public ClearClientIdTask(AcountActivity acountActivity, String id, int delay, String serial,String deleteClientId,String secretKey) {
		super(id, delay, serial);
		activity = acountActivity;
		this.deleteClientId=deleteClientId;
		this.secretKey=secretKey;
	}

	@Override
	public void execute()  {
		try {
			// The activity itself is passed as the context.
			AcountActivity.onClientIdCleared(activity, Wallet.getInstance(activity).ClearClientId(
					new ClearClientIdParam(deleteClientId, secretKey)));
		} catch (WalletException e) {
			AcountActivity.onClearClientIdFailed(activity, e.getResult());
		}
	}
}
