package unnamed;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;

/**
 * Sets the entered text on the activity before reporting that input is finished, so the two steps
 * always run in that order.
 */
class ApplyCashInitRunnable implements Runnable {
    final InputDialogListenerImpl activity;
    final String message;

    ApplyCashInitRunnable(InputDialogListenerImpl inputDialogListenerImpl, String str) {
        activity = inputDialogListenerImpl;
        message = str;
    }

    @Override
    public void run() {
        ApplyCashActivity.setInputContent(activity.activity, message);
        ApplyCashActivity.onInputFinished(activity.activity);
    }
}
