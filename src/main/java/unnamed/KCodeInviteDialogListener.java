package unnamed;

import com.tormenex.licai.dialog.CodeInviteDialog;
import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * The inviter dialog of the K-code screen: the K code is sent again with the inviter's mobile.
 */
public class KCodeInviteDialogListener implements CodeInviteDialog.CodeInviteDialogInterface {
	final KCodeActivity activity;

	public KCodeInviteDialogListener(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void commit(String code) {
		KCodeActivity.setInviteCode(activity, code);
		KCodeActivity.getLevelFourDialog(activity).dismiss();
		KCodeActivity.resubmit(activity);
	}
}
