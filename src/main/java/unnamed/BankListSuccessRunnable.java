/*
 * Closes the progress dialog after a bank list load and appends the returned banks to the
 * activity's bank list.
 */
package unnamed;

import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class BankListSuccessRunnable implements Runnable
{
	final AuthAndBankActivity activity;
	final BankListResult result;
	public BankListSuccessRunnable(AuthAndBankActivity bankActivity,BankListResult result)
	{
		this.activity=bankActivity;
		this.result=result;
	}


	@Override
	public void run()
	{
		AuthAndBankActivity.getProgressDialog(activity).dismiss();
		// A null result or a null list leaves the bank list as it was; the dialog is closed in
		// either case.
		if (result != null && result.getBankList() != null)
		{
			AuthAndBankActivity.getBankList(activity).addAll(result.getBankList());
		}
	}
}
