/*
 * On a row click in the bank popup, it dismisses the popup, shows the clicked bank's name as the
 * spinner title and hands the Bank to the spinner's select-bank listener, which must not be null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.Bank;
import com.tormenex.licai.views.HBSpinner;

public class BankItemClickListener implements AdapterView.OnItemClickListener {

	final HBSpinner spinner;
	
	public BankItemClickListener(HBSpinner spinner){
		this.spinner = spinner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HBSpinner.getPopupWindow(spinner).dismiss();
		Bank city = (Bank)parent.getAdapter().getItem(position);
		spinner.setSpinnerTitle(city.getBankName());
		HBSpinner.getSelectBankListener(spinner).onSelectBankClick(city);
	}

}
