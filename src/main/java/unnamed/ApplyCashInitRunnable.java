/*
 * Delivers text from an input dialog to the activity. It stores the message as the input content
 * first and then calls onInputFinished, so the finish step runs after the content is in place.
 */
package unnamed;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;

class ApplyCashInitRunnable implements Runnable {
    final InputDialogListenerImpl listener;
    final String message;

    ApplyCashInitRunnable(InputDialogListenerImpl listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        ApplyCashActivity.setInputContent(listener.activity, message);
        ApplyCashActivity.onInputFinished(listener.activity);
    }
}
