/*
 * Click listener that dismisses its NoticeDialog on any click. The switch on the view id has only
 * a default branch, so every view gets the same handling.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.NoticeDialog;

public class NoticeDialogClickListener implements View.OnClickListener {
	final NoticeDialog dialog;

	public NoticeDialogClickListener(NoticeDialog dialog) {
		this.dialog = dialog;
	}

	@Override public void onClick(View v) {
		this.dialog.dismiss();
		switch (v.getId()) {
        default: break;
		}
	}
}
