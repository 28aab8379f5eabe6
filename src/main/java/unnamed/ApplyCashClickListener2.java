/*
 * Handles the two buttons of an ApplyCashDialog: cancel only dismisses it, while confirm dismisses
 * it and then runs the dialog's commit callback.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.ApplyCashDialog;

public class ApplyCashClickListener2 implements View.OnClickListener {
	final ApplyCashDialog dialog;
	public ApplyCashClickListener2(ApplyCashDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_balance_cancel:
			dialog.dismiss();
			break;
		case R.id.btn_balance_confirm:
			// The dialog is closed before commit runs, so the callback runs with the dialog
			// already dismissed.
			dialog.dismiss();
			(ApplyCashDialog.getCommitCallback(dialog)).commit();
			break;
		}
	}
}
