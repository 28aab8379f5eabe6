/*
 * Handles a failed load on IncomeDetailedUPlanActivity by dismissing its progress dialog and
 * showing the result's message. Unlike the other income screen's failure path, it does not switch
 * fragments afterwards.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.IncomeDetailedUPlanActivity;

public class IncomeUPlanFailRunnable implements Runnable {

        public IncomeUPlanFailRunnable(IncomeDetailedUPlanActivity activity, Result result) {
            super();
            this.activity = activity;
            this.result = result;
        }

        @Override
        public void run() {
            IncomeDetailedUPlanActivity.getProgressDialog(activity).dismiss();
            activity.fail(result.getMsg(activity));

        }

        final IncomeDetailedUPlanActivity activity;
        final Result result;

    }
