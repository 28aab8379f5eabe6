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
		// Both buttons are re-enabled after the dialog closes, so the user can recharge or open the bank list
		// again.
		AuthAndBankActivity.getQuery(activity).id(R.id.btn_authandbank_recharge).enabled(true);
		AuthAndBankActivity.getQuery(activity).id(R.id.ui_modifybank_title).enabled(true);
	}
}
