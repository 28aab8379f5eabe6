package unnamed;

import android.view.View;

import com.tormenex.licai.ui.LBInviteMobileDialog;

/**
 * The confirm button: closes the dialog and tells its listener.
 */
public class DialogButtonListener implements View.OnClickListener {

	final LBInviteMobileDialog dialog;

	public DialogButtonListener(LBInviteMobileDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (dialog.getDialogClickListener() != null) {
			dialog.getDialogClickListener().onConfirm();
		}
	}
}
