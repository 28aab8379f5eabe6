/*
 * Background task that checks the SMS code. It sends the number in et_binding_mobile and the text
 * of et_auth_idcard to Wallet.checkVerifyCode. Both texts are read when the task executes, not
 * when it is queued, so any edits made in between are what get checked.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.BindingMobileActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class SendBindCodeTask extends BackgroundExecutor.Task {
	final BindingMobileActivity activity;

	// 验证短信验证码
	public SendBindCodeTask(BindingMobileActivity activity, String id, int delay, String serial) {
		// id, delay and serial are passed unchanged to BackgroundExecutor.Task.
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// A successful check goes to handleSendBindCodeSuccess. A WalletException's result goes to
			// handleSendBindCodeFailure.
			BindingMobileActivity.handleSendBindCodeSuccess(activity, Wallet
					.getInstance(activity.mContext)
					.checkVerifyCode(
							new UtilParamSet.CheckVerifyParam(BindingMobileActivity.getQuery(activity).id(
									R.id.et_binding_mobile).getText()
									.toString(), BindingMobileActivity.getQuery(activity).id(
									R.id.et_auth_idcard).getText()
									.toString())));
		} catch (WalletException e) {
			BindingMobileActivity.handleSendBindCodeFailure(activity, e.getResult());
		}
	}
}
