package unnamed;

import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

/**
 * The trade password from the dialog goes to the activity on the UI thread.
 */
public class InputDialogListenerImpl implements CustomDialog.InputDialogListener {
    final ApplyCashActivity activity;

    public InputDialogListenerImpl(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void onOK(String text) {
        activity.ui(new ApplyCashInitRunnable(this, text));
    }
}
