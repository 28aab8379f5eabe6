/*
 * Click handler for the alert dialog: only the view with id tv_quit dismisses it, and clicks from
 * any other view are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBAlertDialog;

public class HBAlertDialogClickListener implements View.OnClickListener {
	final HBAlertDialog dialog;

	public HBAlertDialogClickListener(HBAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_quit:
			dialog.dismiss();
			break;

		default:
			break;
		}
		

	}

}
