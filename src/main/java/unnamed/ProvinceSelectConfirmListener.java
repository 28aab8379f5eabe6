/*
 * Click handler for the province dialog: every click closes the dialog, and the confirm button
 * also reports the wheel's selected item.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.ProvinceSelectDialog;

public class ProvinceSelectConfirmListener implements View.OnClickListener {

	final ProvinceSelectDialog dialog;

	public ProvinceSelectConfirmListener(ProvinceSelectDialog instance) {
		this.dialog = instance;
	}

	@Override
	public void onClick(View view) {
		// Dismissal happens before the id check, so even unknown ids close the dialog.
		dialog.dismiss();
		switch (view.getId()) {
		case R.id.confirm_textview:
			// The province listener is called without a null check, so confirming requires one to
			// be set.
			ProvinceSelectDialog.getProvinceListener(dialog).getProvince(
					ProvinceSelectDialog.getWheelView(this.dialog).getSeletedItem());
			break;
		default:
			break;
		}
	}

}
