/*
 * Runnable for a completed purchase: it re-enables the amount field and opens SuccessedActivity
 * with title, type and description strings as extras. It then sets RESULT_OK and finishes the
 * purchase screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class PurchaseSuccessRunnable implements Runnable {

    final CurrentPlanPurchaseActivity activity;

    public PurchaseSuccessRunnable(CurrentPlanPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        CurrentPlanPurchaseActivity.getAQuery(activity).id(R.id.edit_purchase_amount).enabled(true);

        //成功提示
        Intent i = new Intent(activity, SuccessedActivity.class);
        // These literal keys must match the keys SuccessedActivity reads its extras under, or the
        // extras are not found.
        i.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.purchase_successed));
        i.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.purchase_wait_duration));
        i.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION", activity.getString(R.string.purchase_successed_maximum_profit));
        activity.startActivity(i);

        // The result is set before finish so the activity that started this screen for a result
        // receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();

    }
}
