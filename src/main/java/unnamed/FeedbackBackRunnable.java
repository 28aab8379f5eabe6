/*
 * Runnable that calls the feedback activity's back-press handling, so that action can be posted to
 * run later.
 */
package unnamed;

import com.tormenex.licai.ui.more.FeedbackActivity;

public class FeedbackBackRunnable implements Runnable {
    final FeedbackActivity activity;

    public FeedbackBackRunnable(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.onBackPressed();
    }
}
