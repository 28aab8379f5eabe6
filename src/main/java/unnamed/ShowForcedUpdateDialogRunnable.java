/*
 * Shows the main activity's update dialog in must-update mode, then clears the fragment's checking
 * flag; UpdateInfoHandler posts it for update type "3".
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.more.MoreFragment;

class ShowForcedUpdateDialogRunnable implements Runnable {

    final UpdateInfoHandler updateHandler;

    ShowForcedUpdateDialogRunnable(UpdateInfoHandler updateInfoHandler) {
        updateHandler = updateInfoHandler;
    }

    public void run() {
        ((MainActivity) updateHandler.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(true);
        ((MainActivity) updateHandler.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(true);
        ((MainActivity) updateHandler.fragment.getActivity()).mDaiUpdateDialog.show();
        // For a forced update the checking flag is cleared here, after the dialog is shown, and
        // not in UpdateInfoHandler.
        MoreFragment.setChecking(updateHandler.fragment, false);
    }

}
