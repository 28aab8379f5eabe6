/*
 * Routes clicks on the alert dialog's buttons to its dialog listener. The dialog is dismissed
 * first, then the cancel button calls cancel() and the submit button calls agree().
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.AlertUserDialog;

public class AlertUserDialogClickListener implements View.OnClickListener {
	final AlertUserDialog dialog;

	public AlertUserDialogClickListener(AlertUserDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		switch (view.getId()) {
		case R.id.btn_onCancel:
			AlertUserDialog.getDialogListener(dialog).cancel();
			break;

		case R.id.submit_create_order:
			AlertUserDialog.getDialogListener(dialog).agree();
			break;

		// Clicks from any other view still close the dialog, because dismissal happens before the
		// switch.
		default:
			break;
		}
	}
}
