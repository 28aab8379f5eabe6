package unnamed;

import com.tormenex.licai.dialog.CodeDialog;
import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * The mobile-verify dialog of the K-code screen: asks for the SMS code, then checks it.
 */
public class KCodeCodeDialogListener implements CodeDialog.CodeDialogInterface {
	final KCodeActivity activity;

	public KCodeCodeDialogListener(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void sendverify() {
		KCodeActivity.requestSendCode(activity);
	}

	@Override
	public void commit(String mobile, String code) {
		KCodeActivity.requestCheckCode(activity, mobile, code);
	}
}
