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
		// The finished button acts like the system back key. success_under loads the
		// contract, and clicks on any other view do nothing.
		switch (v.getId()) {
		case R.id.finished:
			activity.onBackPressed();
			break;
		case R.id.success_under:
			RegularSuccessedActivity.loadContract(activity);
			break;
		default:
			break;
		}

	}
}
