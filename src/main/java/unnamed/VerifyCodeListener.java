/*
 * Connects the verify code dialog's callbacks to the activity: sending a code calls
 * requestSendCode, and committing calls requestZshfRecharge.
 */
package unnamed;

import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog.CodeDialogInterface;

public class VerifyCodeListener implements CodeDialogInterface
{
	final AuthAndBankActivity activity;
	public VerifyCodeListener(AuthAndBankActivity bankActivity)
	{
	this.activity=bankActivity;
	}

	@Override
	public void sendverify()
	{
		AuthAndBankActivity.requestSendCode(activity);
	}

	@Override
	public void commit()
	{
		AuthAndBankActivity.requestZshfRecharge(activity);
	}

}
