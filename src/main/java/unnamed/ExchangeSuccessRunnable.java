/*
 * After a successful exchange, closes IntegralDetailsActivity with RESULT_OK and opens
 * SuccessedActivity with a title, a type and a description.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.integral.IntegralDetailsActivity;

public class ExchangeSuccessRunnable implements Runnable {
	final IntegralDetailsActivity activity;
    final Result result;

    public ExchangeSuccessRunnable(IntegralDetailsActivity integraleDetailsActivity, Result result) {
        activity = integraleDetailsActivity;
        this.result = result;
    }

    @Override
	public void run() {
		// A null result does nothing and leaves the detail screen open.
		if (result != null) {
			activity.setResult(Activity.RESULT_OK);
			// finish only schedules the close, so the startActivity call below still launches from
			// this activity.
			activity.finish();

			Intent it = new Intent(activity, SuccessedActivity.class);
			// The title and the description both use success_integral; the type uses
			// wallet_choice_integral.
			it.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.success_integral));
			it.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.wallet_choice_integral));
			it.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION", activity.getString(R.string.success_integral));
			activity.startActivity(it);
			activity.setResult(Activity.RESULT_OK);
		}
	}
}
