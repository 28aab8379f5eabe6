/*
 * Background task that asks Wallet.sendVerifyCode to send a code to the number typed in
 * et_binding_mobile. The request is tagged with the BINDING_MOBILE send type and the user id read
 * from shared preferences.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.BindingMobileActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class SendVerifyCodeTask2 extends BackgroundExecutor.Task {
	final BindingMobileActivity activity;

	public SendVerifyCodeTask2(BindingMobileActivity activity, String id, int delay, String serial) {
		// id, delay and serial are passed unchanged to BackgroundExecutor.Task; the number is read
		// from the activity only when execute runs.
		super(id, delay, serial);
		this.activity = activity;
	}

	//发送验证码
	@Override
	public void execute() {
		// Concatenating with an empty string passes BINDING_MOBILE to SendVerifyParam in its
		// String form.
		try {
			// A successful response goes to handleSendCodeSuccess. A WalletException's result goes to
			// handleSendCodeFailure instead.
			BindingMobileActivity.handleSendCodeSuccess(activity, Wallet
					.getInstance(activity.mContext)
					.sendVerifyCode(
							new UtilParamSet.SendVerifyParam(BindingMobileActivity.getQuery(activity).id(
									R.id.et_binding_mobile).getText()
									.toString(),
									UtilParamSet.SendVerifyParam.SendVerifyType.BINDING_MOBILE
											+ "", SharedPreferencesUtil
											.getUserId(activity.mContext))));
		} catch (WalletException e) {
			BindingMobileActivity.handleSendCodeFailure(activity, e.getResult());
		}
	}
}
