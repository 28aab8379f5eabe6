/*
 * Finishes a successful roll-out. It dismisses the progress dialog, opens SuccessedActivity with a
 * title, a type and a description taken from string resources, then returns RESULT_OK to the
 * caller and closes the roll-out screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

public class RollOutSuccessTask implements Runnable {

	final RollOutActivity activity;
	
	public RollOutSuccessTask(RollOutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RollOutActivity.getProgressDialog(activity).dismiss();
		Intent intentSecondStep = new Intent(activity,
				SuccessedActivity.class);
		intentSecondStep.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",
				activity.getString(R.string.title_rollout));
		// The type extra uses the same title_rollout string as the title extra.
		intentSecondStep.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
				activity.getString(R.string.title_rollout));
		intentSecondStep.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION",
				activity.getString(R.string.success_rollout));
		activity.startActivity(intentSecondStep);
		// setResult must come before finish for the caller to receive RESULT_OK.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

}
