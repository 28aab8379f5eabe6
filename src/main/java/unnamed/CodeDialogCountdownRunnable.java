/*
 * One tick of the resend countdown for the code dialog. Each run shows the remaining seconds,
 * hides the progress bar and makes the send text visible. It then either stops at zero or counts
 * down by one and reposts itself on the code input one second later.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.CodeDialog;

public class CodeDialogCountdownRunnable implements Runnable {
    final CodeDialog dialog;

    public CodeDialogCountdownRunnable(CodeDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void run() {
        CodeDialog.getSendText(dialog).setText(CodeDialog.getCountdown(dialog) + "s");
        CodeDialog.getProgressBar(dialog).setVisibility(View.GONE);
        // At zero the pending task is removed, resend is enabled again, and the "0s" text just set
        // is replaced by the read-verify string.
        if (CodeDialog.getCountdown(dialog) == 0) {
            CodeDialog.getCodeInput(dialog).removeCallbacks(CodeDialog.getCountdownTask(dialog));
            CodeDialog.getResendLayout(dialog).setEnabled(true);
            CodeDialog.getSendText(dialog).setText(R.string.readverify);
        } else {
            // Example: with 60 left, this run shows "60s", stores 59 and posts the same task after
            // 1000 ms, so "59s" shows next.
            CodeDialog.decreaseCountdown(dialog, 1);
            CodeDialog.getCodeInput(dialog).postDelayed(CodeDialog.getCountdownTask(dialog), 1000);
        }
        CodeDialog.getSendText(dialog).setVisibility(View.VISIBLE);
    }
}
