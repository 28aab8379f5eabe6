/*
 * Completes a successful plan purchase: it hides the loading view and opens the success screen
 * with title, type and description extras taken from string resources. It then sets RESULT_OK
 * before finish, so the result reaches the activity that started the plan detail screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class UEnjoyShowSuccessRunnable implements Runnable{
	
	final  UEnjoyPlanDetail detail;

	public UEnjoyShowSuccessRunnable(UEnjoyPlanDetail detail) {
		super();
		this.detail = detail;
	}
	
	@Override
	public void run() {
		UEnjoyPlanDetail.setLoadingVisible(detail, false);
		Intent intent = new Intent(detail,SuccessedActivity.class);
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",detail.getString(R.string.purchase));
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",detail.getString(R.string.enjoy));
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION",detail.getString(R.string.payed));
		detail.startActivity(intent);
		detail.setResult(Activity.RESULT_OK);
		detail.finish();
	}

}
