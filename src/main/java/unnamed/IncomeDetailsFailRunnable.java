/*
 * Handles a failed income-details load. It dismisses the progress dialog, shows the result's
 * message, then switches the screen to fragment 0, the same tab the success path uses when no
 * position extra is passed.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;

public class IncomeDetailsFailRunnable implements Runnable {

        public IncomeDetailsFailRunnable(IncomeDetailedActivity activity, Result result) {
            super();
            this.activity = activity;
            this.result = result;
        }

        @Override
        public void run() {
            IncomeDetailedActivity.getProgressDialog(activity).dismiss();
            activity.fail(result.getMsg(activity));
            IncomeDetailedActivity.switchFragment(activity, 0);

        }

        final IncomeDetailedActivity activity;
        final Result result;

    }
