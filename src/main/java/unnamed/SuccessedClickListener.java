/*
 * Click listener for the success screen that treats both the finished button and the back icon as
 * a back press and ignores clicks on other views.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.SuccessedActivity;

public class SuccessedClickListener implements View.OnClickListener {
	final SuccessedActivity activity;

	public SuccessedClickListener(SuccessedActivity successedActivity) {
		activity = successedActivity;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Falls through, so both ids share the one back action.
		case R.id.finished:
		case R.id.iv_back:
			activity.onBackPressed();
			break;
		}
		
	}
}
