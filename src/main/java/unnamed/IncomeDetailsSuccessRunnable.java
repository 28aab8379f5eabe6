/*
 * Applies loaded income details to IncomeDetailedActivity. It dismisses the progress dialog,
 * stores the details, and then opens the tab chosen by the launching intent.
 */
package unnamed;

import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.ui.account.IncomeDetailedActivity;

public class IncomeDetailsSuccessRunnable implements Runnable {


        public IncomeDetailsSuccessRunnable(IncomeDetailedActivity activity, IncomeDetails details) {
            super();
            this.activity = activity;
            this.details = details;
        }

        @Override
        public void run() {
            IncomeDetailedActivity.getProgressDialog(activity).dismiss();
            IncomeDetailedActivity.setIncomeDetails(activity, details);
            // The position extra defaults to 0 when absent. For 0, 1 or 2, the tab header title is
            // set to the list view's text at that index and the matching fragment is shown. For
            // example, position 2 takes its title from getShowText(2) and switches to fragment 2.
            // Any other value leaves both the title and the fragment unchanged.
            switch (activity.getIntent().getIntExtra("com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedActivity", 0)) {
                case 0:
                    // 第一个tab被选中
                    IncomeDetailedActivity.getExpandTabView(activity).setTitle(IncomeDetailedActivity.getListView(activity).getShowText(0), 0);
                    IncomeDetailedActivity.switchFragment(activity, 0);
                    break;
                case 1:
                    // 第二个tab被选中
                    IncomeDetailedActivity.getExpandTabView(activity).setTitle(IncomeDetailedActivity.getListView(activity).getShowText(1), 0);
                    IncomeDetailedActivity.switchFragment(activity, 1);
                    break;
                case 2:
                    // 第三个tab被选中
                    IncomeDetailedActivity.getExpandTabView(activity).setTitle(IncomeDetailedActivity.getListView(activity).getShowText(2), 0);
                    IncomeDetailedActivity.switchFragment(activity, 2);
                    break;
            }
        }

        final IncomeDetailedActivity activity;
        final IncomeDetails details;
    }
