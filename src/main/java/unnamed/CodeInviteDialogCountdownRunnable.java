/*
 * One tick of the invite dialog's resend countdown. Each run shows the remaining seconds, hides
 * the progress bar and keeps the send text visible. The task reposts itself on the code input
 * every 1000 ms until the count reaches zero.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.CodeInviteDialog;

public class CodeInviteDialogCountdownRunnable implements Runnable {
    final CodeInviteDialog dialog;

    public CodeInviteDialogCountdownRunnable(CodeInviteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        CodeInviteDialog.getSendText(dialog).setText(CodeInviteDialog.getCountdown(dialog) + "s");
        CodeInviteDialog.getProgressBar(dialog).setVisibility(View.GONE);
        // When the count is zero, the queued task is removed from the input's handler, the resend
        // layout is enabled, and the send text changes to the read-verify string.
        if (CodeInviteDialog.getCountdown(dialog) == 0) {
            CodeInviteDialog.getCodeInput(dialog).removeCallbacks(CodeInviteDialog.getCountdownTask(dialog));
            CodeInviteDialog.getResendLayout(dialog).setEnabled(true);
            CodeInviteDialog.getSendText(dialog).setText(R.string.readverify);
        } else {
            // The count drops by one before reposting. Starting from 3, the ticks show "3s", "2s",
            // "1s", "0s", and the 0 tick ends the loop.
            CodeInviteDialog.decreaseCountdown(dialog, 1);
            CodeInviteDialog.getCodeInput(dialog).postDelayed(CodeInviteDialog.getCountdownTask(dialog), 1000);
        }
        CodeInviteDialog.getSendText(dialog).setVisibility(View.VISIBLE);
    }
}
