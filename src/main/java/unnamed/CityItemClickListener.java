/*
 * On a row click in the city list, it dismisses the double spinner's popup, shows the chosen
 * city's name as its title and passes the City to the select-city listener, which must not be
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.City;
import com.tormenex.licai.views.HBDoubleSpinner;

public class CityItemClickListener implements AdapterView.OnItemClickListener {

	final HBDoubleSpinner spinner;
	
	public CityItemClickListener(HBDoubleSpinner spinner){
		this.spinner = spinner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		HBDoubleSpinner.getPopupWindow(spinner).dismiss();
		City city = (City)parent.getAdapter().getItem(position);
		spinner.setSpinnerTitle(city.getCityName());
		HBDoubleSpinner.getSelectCityListener(spinner).onSelectCityClick(city);
	}

}
