package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBSpinner;

public class BankSpinnerClickListener implements View.OnClickListener {

	final HBSpinner spinner;

	public BankSpinnerClickListener(HBSpinner spinner){
		this.spinner = spinner;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.anchor_view:
			// Height is refreshed before showing so the popup fits the current list; only the
			// anchor view opens it.
			HBSpinner.refreshPopupHeight(spinner);
			HBSpinner.getPopupWindow(spinner).showAsDropDown(v,0,0);
			break;

		default:
			break;
		}

	}

}
