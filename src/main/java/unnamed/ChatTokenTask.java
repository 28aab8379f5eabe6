/*
 * Background task that asks the wallet API for the chat entity keyed by the stored user mobile. It
 * hands the entity to onChatEntity, or a WalletException's result to onRequestFailed.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.deal.DealFragmentActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ChatTokenTask extends BackgroundExecutor.Task {
	final DealFragmentActivity activity;

	/**
	 * id, delay and serial go unchanged to the executor's task base.
	 */
	public ChatTokenTask(DealFragmentActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			DealFragmentActivity.onChatEntity(activity, Wallet.getInstance(activity).getMeiqia(
					new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(activity))));
		} catch (WalletException e) {
			DealFragmentActivity.onRequestFailed(activity, e.getResult());
		}
	}
}
