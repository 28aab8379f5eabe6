/*
 * Click handler for the update dialog. Every click dismisses it, and only the OK button starts the
 * download, passing along the dialog's must-update flag and new version URL.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HBUpdateDialog;

public class UpdateDialogClickListener implements View.OnClickListener {

    public UpdateDialogClickListener(HBUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        switch (view.getId()) {
            case R.id.view_ok_btn: {
                dialog.begainDownloadMust(HBUpdateDialog.isMustUpdate(dialog), HBUpdateDialog.getNewVersionUrl(dialog));
                break;
            }
            default: {
            }
        }
    }

    final HBUpdateDialog dialog;
}
