/*
 * On a province click, it refills the spinner's city adapter with that province's cities and
 * stores the clicked position as the selected province. It then refreshes the province adapter so
 * the gray highlight moves; the popup is left open.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.views.HBDoubleSpinner;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

	final HBDoubleSpinner spinner;
	
	public ProvinceItemClickListener(HBDoubleSpinner spinner){
		this.spinner = spinner;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		ProvinceAndCity province = (ProvinceAndCity)parent.getAdapter().getItem(position);
		HBDoubleSpinner.getCityAdapter(spinner).clear();
		HBDoubleSpinner.getCityAdapter(spinner).addAll(province.getCityList());
		HBDoubleSpinner.setSelectedProvinceIndex(spinner,position);
		HBDoubleSpinner.getProvinceAdapter(spinner).notifyDataSetChanged();
	}

}
