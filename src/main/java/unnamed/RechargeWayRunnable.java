/*
 * Stores the recharge method returned by the server on the activity, then chooses the next step
 * from the method's top-up flag.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class RechargeWayRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final CheckRechargeWayEntity entity;
	public RechargeWayRunnable(AuthAndBankActivity bankActivity,
			CheckRechargeWayEntity result)
	{
		this.activity=bankActivity;
		this.entity=result;
	}

	@Override
	public void run()
	{
		AuthAndBankActivity.setRechargeWay(activity,entity);
		// "LLPAY" submits the entered text directly, and "ZSHTPAY" opens the verify code dialog.
		// Any other flag stops after the method is stored.
		if (TextUtils.equals(entity.getTopUpFlag(), "LLPAY"))
		{
			AuthAndBankActivity.submitInputText(activity);
		} else if (TextUtils.equals(entity.getTopUpFlag(), "ZSHTPAY"))
		{
			AuthAndBankActivity.getVerifyCodeDialog(activity).show();
		}
	}
}
