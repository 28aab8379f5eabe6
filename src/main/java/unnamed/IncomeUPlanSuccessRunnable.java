/*
 * Applies loaded income details to IncomeDetailedUPlanActivity. It dismisses the progress dialog,
 * stores the details, and then switches fragment according to the launching intent.
 */
package unnamed;

import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.ui.account.IncomeDetailedUPlanActivity;

public class IncomeUPlanSuccessRunnable implements Runnable {


        public IncomeUPlanSuccessRunnable(IncomeDetailedUPlanActivity activity, IncomeDetails details) {
            super();
            this.activity = activity;
            this.details = details;
        }

        @Override
        public void run() {
            IncomeDetailedUPlanActivity.getProgressDialog(activity).dismiss();
            IncomeDetailedUPlanActivity.setIncomeDetails(activity, details);
            // The position extra defaults to 0 when absent. Values other than 0 or 1 skip the
            // switch, leaving the current fragment in place.
            switch (activity.getIntent().getIntExtra("com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedUPlanActivity", 0)) {
                case 0:
                    // 第一个tab被选中
                    IncomeDetailedUPlanActivity.switchFragment(activity, 0);
                    break;
                case 1:
                    // 第二个tab被选中
                    IncomeDetailedUPlanActivity.switchFragment(activity, 0);
                    break;

            }
        }

        final IncomeDetailedUPlanActivity activity;
        final IncomeDetails details;
    }
