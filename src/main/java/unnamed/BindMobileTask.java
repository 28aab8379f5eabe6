/*
 * Background task that sends the bind-mobile request for the signed-in user. It builds
 * BindingMobileParam from the user id saved in shared preferences and the number typed in
 * et_binding_mobile, then calls Wallet.BindingMobile.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.BindingMobileActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class BindMobileTask extends BackgroundExecutor.Task {
	final BindingMobileActivity activity;

	/**
	 * id, delay and serial go unchanged to BackgroundExecutor.Task; the activity is kept for
	 * reading the input and for the result handlers.
	 */
	public BindMobileTask(BindingMobileActivity activity, String id, int delay, String serial) {
		super(id, delay, serial);
		this.activity = activity;
	}

	// 绑定手机号
	@Override
	public void execute() {
		try {
			// The bind response goes to handleBindMobileSuccess. A WalletException's result goes to
			// handleBindError.
			BindingMobileActivity.handleBindMobileSuccess(activity, Wallet
					.getInstance(activity.mContext)
					.BindingMobile(
							new UserParamSet.BindingMobileParam(
									SharedPreferencesUtil.getUserId(activity.mContext),
									BindingMobileActivity.getQuery(activity).id(R.id.et_binding_mobile)
											.getText().toString())));

		} catch (WalletException e) {
			BindingMobileActivity.handleBindError(activity, e.getResult());
		}
	}
}
