package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.AuthAndBankActivity;

public class AuthAndBankFailTask implements Runnable {
	final AuthAndBankActivity activity;
	final Result result;

	public AuthAndBankFailTask(AuthAndBankActivity authAndBankActivity, Result result) {
		activity = authAndBankActivity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity.mContext));
		AuthAndBankActivity.getBankDialog(activity).dismiss();
		// Both buttons are re-enabled after the dialog closes, so the user can submit or request a
		// code again.
		AuthAndBankActivity.getQuery(activity).id(R.id.bt_sure_submit_verify_code).enabled(true);
		AuthAndBankActivity.getQuery(activity).id(R.id.aid_getSMSCode).enabled(true);
	}
}
