/*
 * Click handler for the dialog's two choices. It closes the dialog, calls markExitFromApp, and
 * then starts the camera or the gallery depending on which view was tapped.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HBDaiListDialog;

public class DaiListDialogClickListener implements View.OnClickListener {

    public DaiListDialogClickListener(HBDaiListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        HBDaiListDialog.markExitFromApp(dialog);
        // Any other view id only dismisses and marks the dialog.
        switch (view.getId()) {
            case R.id.open_cam: // 拍照
                dialog.launchCamera();
                break;
            case R.id.open_gallery: // 相册
                dialog.launchGallery();
                break;
        }
    }

    final HBDaiListDialog dialog;
}
