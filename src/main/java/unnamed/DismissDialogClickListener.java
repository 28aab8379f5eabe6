/*
 * Click handler that dismisses the activity's hint dialog, fetched through
 * ApplyCashActivity.getHintDialog, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    final ApplyCashActivity activity;

    public DismissDialogClickListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void onClick(View view) {
        ApplyCashActivity.getHintDialog(activity).dismiss();
    }
}
