/*
 * Background task that completes a recharge with the wallet. It sends the user id, the pay token
 * and order number from the activity's getZshfInfo, and the code typed into the verify dialog.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.pay.PaySet.ZSHFRechargeParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class ZshfRechargeTask extends BackgroundExecutor.Task
{
	final AuthAndBankActivity activity;

	public ZshfRechargeTask(AuthAndBankActivity bankActivity, String id, int delay, String serial)
	{
		super(id, delay, serial);
		this.activity=bankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			// getZshfInfo must return a non-null value here; otherwise the call throws outside the
			// WalletException catch.
			AuthAndBankActivity.onRechargeDone(activity, Wallet.getInstance(activity).ZSHFRecharge(new ZSHFRechargeParam(
					SharedPreferencesUtil.getUserId(activity), AuthAndBankActivity.getZshfInfo(activity).getPaytoken(), AuthAndBankActivity.getZshfInfo(activity).getOrderNo(), AuthAndBankActivity.getVerifyCodeDialog(activity).getCode())));
		} catch (WalletException e)
		{
			// A wallet error goes to onCodeVerifyResult with the error's result.
			AuthAndBankActivity.onCodeVerifyResult(activity, e.getResult());
		}
	}
}
