/*
 * Click handler for the city dialog: any click closes the dialog first, and only the confirm
 * button then passes the wheel's selected item to the dialog's callback.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.CitySelectDialog;

public class CitySelectDialogClickListener implements View.OnClickListener {
	final CitySelectDialog dialog;

	public CitySelectDialogClickListener(CitySelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		switch (v.getId()) {
		case R.id.confirm_textview:
			CitySelectDialog.getCallBack(dialog).getCity(CitySelectDialog.getWheelView(dialog).getSeletedItem());
			break;

		default:
			break;
		}
		

	}

}
