package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.RegularSuccessedActivity;

public class RegularSuccessedClickListener implements View.OnClickListener {
	final RegularSuccessedActivity activity;

	public RegularSuccessedClickListener(RegularSuccessedActivity regularSuccessedActivity) {
		activity = regularSuccessedActivity;
	}

	@Override
	public void onClick(View v) {
		// The toolbar back button acts like the system back key. The right icon loads the
		// contract, and clicks on any other view do nothing.
		switch (v.getId()) {
		case R.id.toolbar_left:
			activity.onBackPressed();
			break;
		case R.id.iv_right:
			RegularSuccessedActivity.loadContract(activity);
			break;
		default:
			break;
		}

	}
}
