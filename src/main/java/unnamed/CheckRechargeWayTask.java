/*
 * Background task that asks the wallet which recharge method applies to the current user and the
 * entered text. It reports the answer to the activity through onCheckRechargeWay.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.card.CardSet.CheckRechargeWayParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class CheckRechargeWayTask extends BackgroundExecutor.Task
{
	final AuthAndBankActivity activity;

	public CheckRechargeWayTask(AuthAndBankActivity authAndBankActivity, String id, int delay, String serial)
	{
		super(id, delay, serial);
		activity=authAndBankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			// Here the activity itself, not its mContext field, is the context for both the wallet
			// and the user id lookup.
			AuthAndBankActivity.onCheckRechargeWay(activity, Wallet.getInstance(activity)
					.CheckRechargeWay(new CheckRechargeWayParam(SharedPreferencesUtil.getUserId(activity), AuthAndBankActivity.getInputText(activity))));
		} catch (WalletException e)
		{
			// A wallet error goes to onCheckWayResult with the error's result instead.
			AuthAndBankActivity.onCheckWayResult(activity, e.getResult());
		}
	}
}
