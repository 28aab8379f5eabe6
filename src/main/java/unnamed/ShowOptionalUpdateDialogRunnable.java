/*
 * Shows the main activity's update dialog as an optional update; UpdateInfoHandler posts it for
 * update type "2".
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.more.MoreFragment;

class ShowOptionalUpdateDialogRunnable implements Runnable {

    final UpdateInfoHandler updateHandler;

    ShowOptionalUpdateDialogRunnable(UpdateInfoHandler updateInfoHandler) {
        updateHandler = updateInfoHandler;
    }

    public void run() {
        // The dialog appears only if the fragment's checking flag is still set when this runs;
        // otherwise the run does nothing.
        if (MoreFragment.isChecking(updateHandler.fragment)) {
            ((MainActivity) updateHandler.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(false);
            ((MainActivity) updateHandler.fragment.getActivity()).mDaiUpdateDialog.show();
        }
    }

}
