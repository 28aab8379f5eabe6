/*
 * Background task that asks the wallet to send a recharge verification code. The request carries
 * the entered text, amount and user id, the bank code and name of the recharge way the activity
 * holds, and the mobile number typed into the verify code dialog.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.pay.PaySet.SendZSHFCodeParam;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SendZshfCodeTask extends BackgroundExecutor.Task
{
	final AuthAndBankActivity activity;

	public SendZshfCodeTask(AuthAndBankActivity bankActivity, String id, int delay, String serial)
	{
		super(id, delay, serial);
		this.activity=bankActivity;
	}

	@Override
	public void execute()
	{
		try
		{
			// The recharge way must already be set on the activity; the bank code and name are
			// read from it here.
			AuthAndBankActivity.onZshfResult(activity,Wallet.getInstance(activity)
					.SendZSHFCode(new SendZSHFCodeParam(AuthAndBankActivity.getInputText(activity), AuthAndBankActivity.getAmount(activity),
							SharedPreferencesUtil.getUserId(activity), AuthAndBankActivity.getRechargeWay(activity).getBankCode(), AuthAndBankActivity.getRechargeWay(
							activity).getBankName(), AuthAndBankActivity.getVerifyCodeDialog(activity).getMobile())));
		} catch (WalletException e)
		{
			// A wallet error goes to onSendCodeFailed with the error's result.
			AuthAndBankActivity.onSendCodeFailed(activity, e.getResult());
		}
	}
}
