package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBDoubleSpinner;

public class DoubleSpinnerClickListener implements View.OnClickListener {

	final HBDoubleSpinner spinner;

	public DoubleSpinnerClickListener(HBDoubleSpinner spinner){
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.anchor_view:
			// Height is refreshed before showing so the popup fits the current lists; only the
			// anchor view opens it.
			HBDoubleSpinner.refreshPopupHeight(spinner);
			HBDoubleSpinner.getPopupWindow(spinner).showAsDropDown(v,0,0);
			break;

		default:
			break;
		}

	}

}
